/*
 * Drives the welcome screen through its answer to the permission request. A full grant should
 * start MainService and, after three simulated seconds, open the main screen with the url passed
 * on as imgurl and finish. A single refusal should show the permission toast and stay. The file
 * also checks checkEachPermissionsGranted with empty, mixed and all-granted results.
 */
package com.ev123.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.ev123.service.MainService;
import com.ev123.service.PermissionHelper;
import com.tellerix.R;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Builds the screen with a url extra, then answers its last permission request with seven
	 * results, assuming seven permissions were asked. All are 0, meaning granted, except the last,
	 * which takes lastResult; for example, -1 makes the whole set count as refused. The looper is
	 * then advanced 3 s so that delayed posts run.
	 */
	private WelcomeActivity answer(int lastResult) {
		Intent start = new Intent().putExtra("url", "http://localhost/ad.png");
		WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, start).setup().get();
		PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		int[] results = new int[7];
		results[6] = lastResult;
		activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		return activity;
	}

	@Test
	public void grantedPermissionsOpenMainScreenAfterThreeSeconds() {
		WelcomeActivity activity = answer(0);
		// The service has to be started before the main screen opens, so it is checked first.
		assertEquals(MainService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(EV123Activity.class.getName(), next.getComponent().getClassName());
		assertEquals("http://localhost/ad.png", next.getStringExtra("imgurl"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void refusedPermissionToastsAndStays() {
		WelcomeActivity activity = answer(-1);
		assertEquals(app.getString(R.string.permission), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedService());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void onlyResultsThatAllGrantCountAsGranted() {
		// An empty result counts as refused, as does any array that holds a -1.
		assertFalse(PermissionHelper.checkEachPermissionsGranted(new int[0]));
		assertFalse(PermissionHelper.checkEachPermissionsGranted(new int[] {0, -1}));
		assertTrue(PermissionHelper.checkEachPermissionsGranted(new int[] {0, 0}));
	}
}
