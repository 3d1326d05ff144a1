package com.veldavex.gamblingspot;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.veldavex.gamblingspot";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "3.0";
  @Deprecated
  public static final String PACKAGE_NAME = "com.veldavex.gamblingspot";
}
