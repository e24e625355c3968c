/*
 * Requests only the permissions that are not yet held, and judges the grant results that come back
 * for that request.
 */
package com.ev123.service;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/** The system's answer comes back through the activity's onRequestPermissionsResult. */
public class PermissionHelper {

	public static void requestPermissions(Activity activity, String tips, int requestCode,
			OnPermissionsListener listener, String... permissions) {
		// Collects the permissions that are not held yet; the listener hears of a grant at once
		// only when this list stays empty.
		List<String> missing = new ArrayList<String>();
		for (String permission : permissions) {
			if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				missing.add(permission);
			}
		}
		if (missing.isEmpty()) {
			listener.onPermissionGranted();
			return;
		}
		// Otherwise the tips toast shows and only the missing permissions are requested; no
		// listener method is called here, so the caller has to act on the later result.
		Toast.makeText(activity, tips, Toast.LENGTH_LONG).show();
		activity.requestPermissions(missing.toArray(new String[0]), requestCode);
	}

	/** Empty results mean the request was cut off, so they count as refused. */
	public static boolean checkEachPermissionsGranted(int[] grantResults) {
		if (grantResults.length == 0) {
			return false;
		}
		// One refusal fails the whole set: {0, -1} gives false and {0, 0} gives true, since
		// PERMISSION_GRANTED is 0.
		for (int result : grantResults) {
			if (result != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}
}
