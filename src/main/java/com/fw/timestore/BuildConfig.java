package com.fw.timestore;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "uni.UNIB925A73";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1885;
  public static final String VERSION_NAME = "1.8.8.5";
  public static final String RELEASE_VERSION_CODE = "1885";
  public static final String RELEASE_VERSION = "1.8.8.5";
}
