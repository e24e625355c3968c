/*
 * Builds and shows a modal loading dialog whose only content is a red CircleProgressBar, then
 * returns it already showing so the caller can dismiss it when work ends.
 */
package com.ev123.util;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tellerix.R;
import com.ev123.customview.CircleProgressBar;

public class DialogUtil {

	@SuppressLint("InflateParams")
	public static AlertDialog showDialog(Context context) {
		AlertDialog.Builder builder = new Builder(context);
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated without a parent because the dialog window becomes its parent at
		// setContentView; this is why the lint warning is suppressed.
		View contentView = inflater.inflate(R.layout.mdialog, null);
		CircleProgressBar bar = contentView
				.findViewById(R.id.progressWithoutBg);
		bar.setColorSchemeResources(android.R.color.holo_red_light);
		AlertDialog dialog = builder.create();
		if (!dialog.isShowing()) {
			dialog.show();
		}
		dialog.setCanceledOnTouchOutside(true);
		// Back press cannot dismiss it (its key is consumed), while outside touches still can.
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface shown, int keyCode, KeyEvent event) {
				return keyCode == KeyEvent.KEYCODE_BACK;
			}
		});
		// Sizing and content are applied after show(), because AlertDialog installs its own
		// content on first show and would replace an earlier setContentView.
		dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		dialog.getWindow().setContentView(contentView);
		return dialog;
	}
}
