/*
 * Custom permission name strings, nested in a permission class so they read as
 * Manifest.permission.X.
 */
package com.tellerix;

public final class Manifest {
  public static final class permission {
    public static final String VersionCheckReceiver = "com.ev123.broadcast.VersionCheckReceiver";
    public static final String GetMessageReceiver = "com.ev123.broadcast.GetMessageReceiver";
    public static final String GetLocationReceiver = "com.ev123.broadcast.GetLocationReceiver";
    public static final String JPUSH_MESSAGE = "com.tellerix.permission.JPUSH_MESSAGE";
  }
}
