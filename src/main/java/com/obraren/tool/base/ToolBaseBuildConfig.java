package com.obraren.tool.base;

public final class ToolBaseBuildConfig {
  public static final String VERSION_NAME = "3.0.4";
  public static final int VERSION_CODE = 304;
  public static final String LIBRARY_PACKAGE_NAME = "com.obraren.tool.base";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
