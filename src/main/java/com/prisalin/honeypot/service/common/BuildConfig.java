package com.prisalin.honeypot.service.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean IS_DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.prisalin.honeypot.service.common";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 161;
  public static final String VERSION_NAME = "1.6.1";
  public static final String LIBRARY_PACKAGE_NAME = "com.prisalin.honeypot.service.common";
}
