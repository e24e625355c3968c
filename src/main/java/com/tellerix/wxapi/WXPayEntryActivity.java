/*
 * Receives the WeChat SDK's payment callback, both on creation and through onNewIntent when the
 * activity is reused, and passes each intent to IWXAPI.handleIntent. A payment result shows its
 * outcome in a toast and, on success, broadcasts wxPayAction. Every response then finishes the
 * activity and has its fields dumped to logcat and to a log file through debug and save.
 */
package com.tellerix.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.base.FullScreenActivity;
import com.ev123.activity.MainApplication;
import com.tellerix.BuildConfig;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import xt.crm.mobi.c.base.Ctrler;

public class WXPayEntryActivity extends FullScreenActivity implements IWXAPIEventHandler{
	public static final String wxPayAction = "wx_pay_success";
	
	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String appId = Ctrler.getInstance(this).getSystemProperty("APPID");	//微信APIAPPID
		api = WXAPIFactory.createWXAPI(this, appId);
        api.handleIntent(getIntent(), this);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent() pointing at the latest callback rather than at the intent
		// that first created the activity.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){  
                // Only success broadcasts; failure and cancel are reported by toast alone, and
                // other codes show nothing.
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {  
                	Intent intent = new Intent();
    				intent.setAction(wxPayAction);
    				sendBroadcast(intent);
                    Toast.makeText(this,"微信支付成功", Toast.LENGTH_LONG).show();  
                } else if (resp.errCode == BaseResp.ErrCode.ERR_COMM) {  
                    Toast.makeText(this,"微信支付失败", Toast.LENGTH_LONG).show();  
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {  
                    Toast.makeText(this,"微信支付取消", Toast.LENGTH_LONG).show();  
                }  
        }  
       // This runs for non-payment responses too, and debug() logs after finish() has been
       // requested.
       finish();  
       debug(resp);
	}
	
	/**
	 * Walks the response's class chain up to, but not including, Object, reflecting each declared
	 * field into "name=value," pairs. A field that cannot be read is skipped, and the trailing
	 * comma is trimmed before logging.
	 */
	private void debug(BaseResp resp) {
		try {
			Class<?> clazz = resp.getClass();
			StringBuilder builder = new StringBuilder();
			do {
				for (Field f : clazz.getDeclaredFields()) {
					try {
						f.setAccessible(true);
						builder.append(String.format("%s=%s,",f.getName(),f.get(resp)));
					} catch (Throwable e) {
						e.printStackTrace();
					}
				}
				clazz= clazz.getSuperclass();
			} while (clazz!=null && Object.class!=clazz);
			if (builder.length()>0) {
				builder.setLength(builder.length()-1);
			}
			Log.d("PAY", save(builder).toString());
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the string form of t to error.log and returns t unchanged, so it can wrap an
	 * expression inline as in debug().
	 */
	public static <T> T save(T t) {
		return save("error.log", t);
	}
	
	public static <T> T save(String file, T t) {
		try {
			// The write is skipped unless external storage reports MEDIA_MOUNTED; t is returned
			// either way.
			if (TextUtils.equals(Environment.MEDIA_MOUNTED,Environment.getExternalStorageState())) {
				// With APPLICATION_ID com.tellerix, the target becomes
				// <filesDir>/com/tellerix/error.log.
				String pkg = BuildConfig.APPLICATION_ID.replace(".", File.separator);
				File f = new File(MainApplication.getInstance().getFilesDir(), String.format("%s/%s",pkg,file));
				File dir = f.getParentFile();
				try {
					if (dir.isFile()) {
						dir.delete();
					}
					if (!dir.exists()) {
						dir.mkdirs();
					}
				} catch (Throwable e) {
					e.printStackTrace();
				}
				// FileOutputStream truncates, so each save replaces the previous contents;
				// getBytes uses the platform default charset.
				try (FileOutputStream fout = new FileOutputStream(f)) {
					fout.write(String.valueOf(t).getBytes());
					fout.flush();
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return t;
	}
}
