/*
 * Shows a retry screen: tapping the refresh button closes it with RESULT_OK once any network is
 * connected, and otherwise shows a toast asking the user to check network settings.
 */
package com.ev123.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.base.FullScreenActivity;
import com.tellerix.R;

public class NetActivity extends FullScreenActivity{
	TextView tvRefresh;

	@Override
	protected void setContent() {
		super.setContent();
		setContentView(R.layout.activity_net);
		tvRefresh = findViewById(R.id.net_btn);
		tvRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isNetworkAvailable(NetActivity.this)) {
					// Hands the launching intent back unchanged, so the caller's onActivityResult
					// sees RESULT_OK with its original extras.
					Intent intent = getIntent();
					NetActivity.this.setResult(RESULT_OK, intent);
					NetActivity.this.finish();
				} else {
					Toast.makeText(NetActivity.this, "网络不给力，请检查网络设置", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	/**
	 * Returns true at the first network reporting CONNECTED. Returns false when the connectivity
	 * service is missing, when the array is null or empty, or when no network is connected.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager mgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (mgr == null) {
			Log.i("TAG", "false");
			return false;
		}
		NetworkInfo[] info = mgr.getAllNetworkInfo();
		if (info != null) {
			for (int i = 0; i < info.length; i++) {
				if (info[i].getState() == NetworkInfo.State.CONNECTED) {
					Log.i("TAG", "true");
					return true;
				}
			}
		}
		return false;
	}
}
