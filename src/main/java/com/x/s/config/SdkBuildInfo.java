package com.x.s.config;

import com.zensaza.app.StringCipher;

public final class SdkBuildInfo {

  public static final int versionCode = 236;

  public static final boolean debug = false;

  public static final String configTextA = StringCipher.decrypt("");
  public static final String configTextB = StringCipher.decrypt("");
  public static final String configTextC = StringCipher.decrypt("");

}
