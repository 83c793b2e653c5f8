package com.king.candycrush4;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.neteasepublishing.king.ccf";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 21101401;
    public static final String VERSION_NAME = "1.4.2.1";
    public static final boolean FEATURE_VIDEOCHAT = false;
}
