/*
 * Static helpers that report device facts: brand joined to model by a space, the ANDROID_ID read
 * through the application singleton's content resolver, and the default locale's language code.
 */
package com.controller;

import android.os.Build;
import android.provider.Settings;

import com.ev123.activity.MainApplication;

import java.util.Locale;

public class DeviceHelper {

	/**
	 * No instances are made; the three methods are static.
	 */
	private DeviceHelper() {
	}

	public static String generateBrandInfo() {
		return Build.BRAND + " " + Build.MODEL;
	}

	/** The device's ANDROID_ID, "" where it has none. */
	public static String getAppDeviceId() {
		// Needs MainApplication.onCreate to have run first, because getInstance returns null
		// before then and this call would throw NullPointerException.
		String id = Settings.Secure.getString(MainApplication.getInstance().getContentResolver(),
				Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}

	public static String getAppLanguage() {
		return Locale.getDefault().getLanguage();
	}
}
