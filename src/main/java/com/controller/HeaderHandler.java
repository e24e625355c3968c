/*
 * Builds the request headers shared by the app's OkHttp calls: device details from DeviceHelper,
 * build constants, and the signed-in user's id and token. The values are read afresh on each call,
 * so they follow the current session.
 */
package com.controller;

import android.support.annotation.NonNull;

import com.tellerix.BuildConfig;
import com.ev123.activity.MainApplication;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

public class HeaderHandler {

    private HeaderHandler() {
    }

    /**
     * Appends rather than replaces, so running this twice on one builder duplicates every header.
     * OkHttp rejects null header values, so the user id and token must be set before calling.
     */
    public static Request.Builder addHeader(@NonNull Request.Builder builder) {
        for (Map.Entry<String, String> entry : buildCommonHeader().entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        return builder;
    }

    public static Map<String, String> buildCommonHeader() {
        // Double-brace initialisation creates an anonymous HashMap subclass on each call; its
        // iteration order, and so the header order, is not fixed.
        return new HashMap<String, String>() {
            {
                MainApplication app = MainApplication.getInstance();
                put("device-name", DeviceHelper.generateBrandInfo());
                put("device-alias", android.os.Build.USER);
                put("sdk-version", android.os.Build.VERSION.RELEASE);
                put("device-id", DeviceHelper.getAppDeviceId());
                put("device-os", "Android");
                put("app-official", "ok");
                put("app-version-code", String.valueOf(BuildConfig.VERSION_CODE));
                put("app-version-name", BuildConfig.VERSION_NAME);
                put("language", DeviceHelper.getAppLanguage());
                put("user_id", app.getSignedInUserId());
                put("token", app.getToken());
            }
        };
    }

    public static Map<String, String> buildHeader() {
        return buildCommonHeader();
    }
}
