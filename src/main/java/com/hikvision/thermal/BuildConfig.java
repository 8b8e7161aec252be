package com.hikvision.thermal;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.guardExpert.thgStart";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "thgStart";

  public static final int VERSION_CODE = 129;

  public static final String VERSION_NAME = "2.4.7";

  public static final String hostUrlType = "release";

  public static final Boolean isOverseasVersion = Boolean.valueOf(true);

  public static final String productFlavor = "ThgStart";
}
