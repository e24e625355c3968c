// WeChat SDK stand-in: only what the app calls.
// handleIntent reads WeChat's answer from the intent's extras EXTRA_COMMAND, EXTRA_ERR_CODE
// and, for a sign-in, EXTRA_CODE; an intent without them calls nothing and returns false.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

public class WXAPIFactory {
	public static final String EXTRA_COMMAND = "wx_command";
	public static final String EXTRA_ERR_CODE = "wx_err_code";
	public static final String EXTRA_CODE = "wx_code";

	/**
	 * Context and appId are ignored here, unlike the WeChat SDK, which keeps the app id.
	 */
	public static IWXAPI createWXAPI(Context context, String appId) {
		return (intent, handler) -> {
			if (intent == null || !intent.hasExtra(EXTRA_COMMAND)) {
				return false;
			}
			int command = intent.getIntExtra(EXTRA_COMMAND, 0);
			BaseResp resp;
			if (command == ConstantsAPI.COMMAND_SENDAUTH) {
				SendAuth.Resp auth = new SendAuth.Resp();
				auth.code = intent.getStringExtra(EXTRA_CODE);
				resp = auth;
			} else {
				resp = new BaseResp(command);
			}
			resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_COMM);
			handler.onResp(resp);
			return true;
		};
	}
}
