package com.quavafen.launch;

public final class BuildInfo {

  public static final int versionCode = 313;

  public static final String applicationId = "com.quavafen.launch";

  public static final String buildType = "release";

  public static final boolean debug = false;
  public static final String versionName = "3.1.3";
}
