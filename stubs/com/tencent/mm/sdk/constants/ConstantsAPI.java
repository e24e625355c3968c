// WeChat SDK stand-in: only what the app calls.
package com.tencent.mm.sdk.constants;

public class ConstantsAPI {
	public static final int COMMAND_SENDAUTH = 1;
	public static final int COMMAND_SENDMESSAGE_TO_WX = 2;
	public static final int COMMAND_PAY_BY_WX = 5;
}
