/*
 * Feeds WXEntryActivity with intents that the handleIntent of WXAPIFactory turns into responses.
 * It expects a successful sign-in to broadcast the code to the app's package, and the other
 * answers to show toasts, with the activity finishing each time.
 */
package com.tellerix.wxapi;

import static com.tencent.mm.sdk.constants.ConstantsAPI.*;
import static com.tencent.mm.sdk.modelbase.BaseResp.ErrCode.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	/**
	 * Builds an answer with the given command, the given error code and a fixed code. In every
	 * case the activity has to be finishing after setup.
	 */
	private void open(int command, int errCode) {
		Intent answer = new Intent().putExtra(WXAPIFactory.EXTRA_COMMAND, command)
				.putExtra(WXAPIFactory.EXTRA_ERR_CODE, errCode).putExtra(WXAPIFactory.EXTRA_CODE, "c0de");
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get().isFinishing());
	}

	@Test
	public void signInSendsTheCodeToTheAppOtherAnswersToast() {
		open(COMMAND_SENDAUTH, ERR_OK);
		// get(0) is the broadcast from the first open; the later opens in this test are checked
		// only through their toasts.
		Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals("com.ev123.wxLogin", broadcast.getAction());
		assertEquals("com.tellerix", broadcast.getPackage());
		assertEquals("c0de", broadcast.getStringExtra("code"));
		open(COMMAND_SENDAUTH, ERR_AUTH_DENIED);
		assertEquals("授权取消", ShadowToast.getTextOfLatestToast());
		open(COMMAND_SENDMESSAGE_TO_WX, ERR_OK);
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		open(COMMAND_SENDMESSAGE_TO_WX, ERR_USER_CANCEL);
		assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
	}
}
