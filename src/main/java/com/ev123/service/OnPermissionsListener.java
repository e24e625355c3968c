/*
 * Callback that PermissionHelper.requestPermissions uses; it calls onPermissionGranted when no
 * permission is missing.
 */
package com.ev123.service;

public interface OnPermissionsListener {

	void onPermissionGranted();

	void onPermissionDenied();
}
