package unnamed;

/**
 * 应用版本信息
 */
public final class BuildInfo {
    /**
     * 版本号
     */
    public static final int VERSION_CODE = 1;

    /**
     * 版本名称
     */
    public static final String VERSION_NAME = "1.0";

    /**
     * 市场名称
     */
    public static final String CHANNEL = "";

    /**
     * 是否默认调试模式
     */
    public static final boolean IS_DEBUG = false;

    /**
     * Build的类型
     */
    public final static String BUILD_TYPE = "release";

    /**
     * xiaomi deviceId
     */
    public static final String MIUI_DEVICE_ID_PACKAGE = "com.miui.deviceid";
}
