package com.tellerix;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tellerix";
  public static final String BUILD_TYPE = "release";
  public static final String DIR_NAME = "tellerix";
  public static final int VERSION_CODE = 112;
  public static final String VERSION_NAME = "v1.0.54_200327";
  public static final boolean RELEASE = true;
  public static final String FLAVOR = "official";
  public static final Integer ENVIRONMENT = 2;
}
