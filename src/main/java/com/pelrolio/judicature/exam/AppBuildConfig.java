/*
 * Fixed constants for a release build, with debugging and the feature flag switched off and the
 * application id and version hard-coded.
 */
package com.pelrolio.judicature.exam;

/**
 * 应用构建常量
 */
public final class AppBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.judicature.exam";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 20231218;
    public static final String VERSION_NAME = "3.2.3";
    public static final boolean FEATURE_FLAG = false;
}
