/*
 * Robolectric test that stores a user id and a token in the default shared preferences. It expects
 * HeaderHandler.addHeader to put exactly 11 headers on a request, including fixed version values
 * and both stored values.
 */
package com.controller;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HeaderHandlerTest {

	@Test
	public void requestCarriesTheCommonHeadersAndSignedInUser() {
		// Uses the same preference keys that MainApplication.getSignedInUserId and getToken read.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("user_id", "42").putString("token", "t0k3n").commit();
		Request request = HeaderHandler.addHeader(new Request.Builder().url("http://localhost/")).build();
		assertEquals(11, request.headers().size());
		assertEquals("112", request.header("app-version-code"));
		assertEquals("v1.0.54_200327", request.header("app-version-name"));
		assertEquals("42", request.header("user_id"));
		assertEquals("t0k3n", request.header("token"));
	}
}
