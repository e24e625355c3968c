// WeChat SDK stand-in: only what the app calls.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
