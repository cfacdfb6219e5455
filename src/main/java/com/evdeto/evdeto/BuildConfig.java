package com.evdeto.evdeto;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evdeto.evdeto";
  public static final String BUILD_TYPE = "release";
  public static final String AppEnglishName = "evdeto";
  public static final int VERSION_CODE = 80;
  public static final String VERSION_NAME = "1.8.0";
  public static final boolean LOG_DEBUG = false;
}
