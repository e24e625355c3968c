/*
 * Runs the app under Robolectric from its launcher intent rather than from a named class and
 * passes the url system property as the url extra. It answers each requested permission with
 * Allow, waits three simulated seconds, and then prints which service and screen were started and
 * whether the first screen closed.
 */
package com.tellerix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Starts the app as a tap on its icon does and answers Allow: mvn test -Dtest=Launcher [-Durl=...] */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Resolves the activity that the manifest marks as the launcher; Class.forName then loads
		// it by name, so the test does not need to know which class it is.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Without -Durl, getProperty returns null and a null url extra is put.
		launch.putExtra("url", System.getProperty("url"));
		Class<?> start = Class.forName(launch.getComponent().getClassName());
		Activity activity = Robolectric.buildActivity(start.asSubclass(Activity.class), launch).setup().get();
		PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		System.out.println("Showing " + start.getSimpleName() + ", toast: " + ShadowToast.getTextOfLatestToast()
				+ "\nAsked for " + request.requestedPermissions.length + " permissions: Allow");
		// Grants the permissions on the shadow application first so that later checkSelfPermission
		// calls succeed, then replays the answer: new int[n] is all zeros, which equals
		// PERMISSION_GRANTED.
		shadowOf(app).grantPermissions(request.requestedPermissions);
		activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
				new int[request.requestedPermissions.length]);
		// Advances the main looper's clock by 3 s so that posts delayed by up to that long run
		// without real waiting.
		ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
		Intent next = shadowOf(activity).getNextStartedActivity();
		// getNextStartedService, and next, are null when nothing was started, which makes this
		// line throw NullPointerException.
		System.out.println("3 s later: started " + shadowOf(app).getNextStartedService().getComponent().getShortClassName()
				+ ", opened " + next.getComponent().getShortClassName() + " with imgurl \"" + next.getStringExtra("imgurl")
				+ "\"" + (activity.isFinishing() ? ", closed " + start.getSimpleName() : ""));
	}
}
