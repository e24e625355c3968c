/*
 * Keeps the running Application in a static field for code that has no Context, and reads the
 * signed-in user's id and token from the default shared preferences.
 */
package com.ev123.activity;

import android.app.Application;
import android.preference.PreferenceManager;

public class MainApplication extends Application {

	private static MainApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set only here, so getInstance returns null until the framework has called onCreate.
		instance = this;
	}

	public static MainApplication getInstance() {
		return instance;
	}

	/** The signed-in user's id, "" when no one is signed in. */
	public String getSignedInUserId() {
		return PreferenceManager.getDefaultSharedPreferences(this).getString("user_id", "");
	}

	public String getToken() {
		// Reads the same default preferences as getSignedInUserId; gives "" when no token is
		// stored.
		return PreferenceManager.getDefaultSharedPreferences(this).getString("token", "");
	}
}
