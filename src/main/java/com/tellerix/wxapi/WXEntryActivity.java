/*
 * Receives the WeChat SDK's callback intent and hands it to IWXAPI.handleIntent, which dispatches
 * to onResp. A login result broadcasts the authorisation code to this app under wxAction, or shows
 * a toast on cancel or denial. A share result shows its outcome in a toast. Both kinds of response
 * finish the activity; any other response leaves it open.
 */
package com.tellerix.wxapi;

import android.content.Intent;
import android.widget.Toast;

import com.base.FullScreenActivity;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import xt.crm.mobi.c.base.Ctrler;

/**
 * 微信登录回调Activity
 */
public class WXEntryActivity extends FullScreenActivity implements IWXAPIEventHandler {

	/**
	 * Action and extra key under which the login code is broadcast; receivers must use the same
	 * pair.
	 */
	public static final String wxAction = "com.ev123.wxLogin";
	public static final String wxCodeKEY = "code";
	
    IWXAPI mWxapi;  
    
    /***
     * 微信请求（我们没有向微信请求数据，不需要处理）
     */
    @Override
    public void onReq(BaseReq req) {  
    }  

    /***
     * 微信回调
     */
	@Override  
    public void onResp(BaseResp resp) {  
        if(resp instanceof SendAuth.Resp) {  
        	
            // Codes not listed here, such as a failed send, show no toast but still reach
            // finish().
            switch (resp.errCode) {  
            case BaseResp.ErrCode.ERR_AUTH_DENIED:  
            	Toast.makeText(this, "授权取消", Toast.LENGTH_LONG).show();
                break;  
            case BaseResp.ErrCode.ERR_USER_CANCEL:  
            	Toast.makeText(this, "取消微信登录", Toast.LENGTH_LONG).show();
                break;  
            case BaseResp.ErrCode.ERR_OK:  
            	
                String code = ((SendAuth.Resp) resp).code;  

                Intent intent = new Intent();
                intent.setAction(wxAction);
                // Setting the package limits delivery of the code to receivers inside this app.
                intent.setPackage(getPackageName());
                intent.putExtra(wxCodeKEY, code);
                sendBroadcast(intent);
                
                break;  
            }
            
            finish();
        }else if(resp.getType()==ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){  
            // Starts at the failure text, so any unlisted code reports failure, as ERR_COMM and
            // ERR_SENT_FAILED do explicitly.
            String result="分享失败";  
            switch (resp.errCode) {  
			case BaseResp.ErrCode.ERR_COMM:
				result="分享失败";
				break;
			case BaseResp.ErrCode.ERR_SENT_FAILED:
				result="分享失败";
				break;
            case BaseResp.ErrCode.ERR_OK:  
                result="分享成功";  
                break;  
            case BaseResp.ErrCode.ERR_USER_CANCEL:  
                result="取消分享";  
                break;  
            }
            
            Toast.makeText(this,result,Toast.LENGTH_LONG).show();
            finish();
        }
    }  

	@Override
	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String appId = Ctrler.getInstance(this).getSystemProperty("APPID");	//微信APIAPPID;
		// The app id comes from the APPID system property via Ctrler; handleIntent then parses the
		// launching intent and calls onReq or onResp on this activity.
		mWxapi = WXAPIFactory.createWXAPI(this, appId);  
		mWxapi.handleIntent(getIntent(), this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

}
