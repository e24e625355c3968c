/*
 * Turns the default network off, opens the main screen and expects it to start NetActivity for a
 * result. The test then clicks the refresh button twice: while offline it should toast and stay
 * open, and once online it should set RESULT_OK and finish.
 */
package com.ev123.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import com.tellerix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetActivityTest {

	@Test
	public void refreshReturnsOnlyOnceTheNetworkIsBack() {
		ShadowConnectivityManager connectivity = shadowOf(
				RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
		connectivity.setDefaultNetworkActive(false);
		// setup runs onCreate, where EV123Activity's setContent finds no network and calls
		// startActivityForResult.
		EV123Activity main = Robolectric.buildActivity(EV123Activity.class).setup().get();
		Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(NetActivity.class.getName(), opened.getComponent().getClassName());
		// Robolectric only records the started intent, so the test builds NetActivity itself from
		// that intent.
		NetActivity net = Robolectric.buildActivity(NetActivity.class, opened).setup().get();
		View refresh = net.findViewById(R.id.net_btn);

		refresh.performClick();
		assertEquals("网络不给力，请检查网络设置", ShadowToast.getTextOfLatestToast());
		assertFalse(net.isFinishing());

		// The refresh button is clicked a second time on the same screen after the network comes
		// back.
		connectivity.setDefaultNetworkActive(true);
		refresh.performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(net).getResultCode());
		assertTrue(net.isFinishing());
	}
}
