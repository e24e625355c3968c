package com.ev123.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/** The app's background service, started from the welcome screen. */
public class MainService extends Service {

	public static void start(Context context) {
		context.startService(new Intent(context, MainService.class));
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service can be started but never bound.
		return null;
	}
}
