package com.zensaza.router;

public final class RouterBuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.zensaza.router";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
