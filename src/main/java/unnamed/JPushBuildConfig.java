package unnamed;

public final class JPushBuildConfig {
    public static final boolean debug = false;
    public static final String packageName = "cn.jcore.client.android";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final int versionCode = 1;
    public static final String versionName = "2.8.6";

    @Deprecated
    public static final String legacyPackageName = "cn.jcore.client.android";
}
