/*
 * Splash screen that requests location, network, storage and phone-state permissions through
 * PermissionHelper. Once they are granted, it waits three seconds, starts MainService and opens
 * EV123Activity, forwarding any "url" extra as "imgurl". On denial the listener shows a toast and
 * does not finish the activity. The listener is also kept in a field, so
 * onRequestPermissionsResult can route the system's answer back to it.
 */
package com.ev123.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.base.FullScreenActivity;
import com.tellerix.R;
import com.ev123.service.MainService;
import com.ev123.service.OnPermissionsListener;
import com.ev123.service.PermissionHelper;

public class WelcomeActivity extends FullScreenActivity {

	private final Activity mContext = this;
    private OnPermissionsListener mOnPermissionsListener;
    /**
     * Request code matched in onRequestPermissionsResult; results arriving with any other code are
     * ignored.
     */
    public static final int REQUEST_PERMISSIONS = 9;

	@Override
	protected void setContent() {
		super.setContent();
		setContentView(R.layout.welcome);
        // The assignment inside the argument list runs before requestPermissions is invoked, so
        // the field is already set when a permission result comes back.
        PermissionHelper.requestPermissions(mContext, getResources().getString(R.string.tips_permission), REQUEST_PERMISSIONS, mOnPermissionsListener = new OnPermissionsListener() {
            @Override
            public void onPermissionGranted() {
                // The 3000 ms delay keeps the splash visible; the no-argument Handler posts to the
                // looper of the thread that creates it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MainService.start(WelcomeActivity.this);
                        Intent intent = new Intent();
                        intent.setClass(WelcomeActivity.this, EV123Activity.class);
                        String url = getIntent().getStringExtra("url");
                        // A missing extra becomes an empty string, so EV123Activity always
                        // receives a non-null "imgurl".
                        if (url == null) {
                            url = "";
                        }
                        intent.putExtra("imgurl", url);
                        startActivity(intent);
                        finish();
                    }
                }, 3000);
            }

            @Override
            public void onPermissionDenied() {
                Toast.makeText(getApplicationContext(), R.string.permission, Toast.LENGTH_LONG).show();
            }
        }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (REQUEST_PERMISSIONS == requestCode && mOnPermissionsListener != null) {
            if (PermissionHelper.checkEachPermissionsGranted(grantResults)) {
                mOnPermissionsListener.onPermissionGranted();
            } else {
                mOnPermissionsListener.onPermissionDenied();
            }
        }
    }
}
