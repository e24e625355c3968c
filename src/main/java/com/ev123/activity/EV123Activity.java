package com.ev123.activity;

import android.content.Intent;

import com.base.FullScreenActivity;

/** The main screen; without a network it first opens NetActivity. */
public class EV123Activity extends FullScreenActivity {

	public static final int REQUEST_NET = 1;

	@Override
	protected void setContent() {
		super.setContent();
		// This runs from onCreate, so the network is checked once per creation, not on every
		// resume.
		if (!NetActivity.isNetworkAvailable(this)) {
			startActivityForResult(new Intent(this, NetActivity.class), REQUEST_NET);
		}
	}
}
