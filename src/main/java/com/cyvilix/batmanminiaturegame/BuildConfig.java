package com.cyvilix.batmanminiaturegame;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cyvilix.batmanminiaturegame";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.8.7";
  public static final int VERSION_CODE = 40;
}
