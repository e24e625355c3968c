/*
 * Sends payment answers to WXPayEntryActivity. Success should broadcast wx_pay_success, show a
 * toast, finish the activity and leave errCode=0 in an error log under the files directory.
 * Answers of -1 and -2 delivered later as new intents should show their own failure and cancel
 * toasts.
 */
package com.tellerix.wxapi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

	/**
	 * COMMAND_PAY_BY_WX leads handleIntent to build a plain BaseResp of that type with the given
	 * errCode.
	 */
	private static Intent pay(int errCode) {
		return new Intent().putExtra(WXAPIFactory.EXTRA_COMMAND, ConstantsAPI.COMMAND_PAY_BY_WX)
				.putExtra(WXAPIFactory.EXTRA_ERR_CODE, errCode);
	}

	@Test
	public void payAnswersBroadcastToastAndLog() throws Exception {
		// Set before setup so that storage reads as mounted while the activity handles its first
		// intent.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ActivityController<WXPayEntryActivity> controller = Robolectric.buildActivity(WXPayEntryActivity.class, pay(0)).setup();
		assertEquals("wx_pay_success", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
		assertEquals("微信支付成功", ShadowToast.getTextOfLatestToast());
		assertTrue(controller.get().isFinishing());
		File log = new File(RuntimeEnvironment.getApplication().getFilesDir(), "com/tellerix/error.log");
		assertTrue(new String(Files.readAllBytes(log.toPath())).contains("errCode=0"));

		// newIntent delivers to the same activity instance through onNewIntent instead of building
		// a new one, so each toast comes from the screen that is already finishing.
		controller.newIntent(pay(-1));
		assertEquals("微信支付失败", ShadowToast.getTextOfLatestToast());
		controller.newIntent(pay(-2));
		assertEquals("微信支付取消", ShadowToast.getTextOfLatestToast());
	}
}
