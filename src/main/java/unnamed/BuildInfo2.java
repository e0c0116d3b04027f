package unnamed;

/**
 * 构建信息常量
 */
public final class BuildInfo2 {

    /** 是否处于调试模式 */
    public static final boolean DEBUG = false;

    /** 包名 */
    public static final String APPLICATION_ID = "com.obraren.channel.library";

    /** 构建类型 */
    public static final String BUILD_TYPE = "release";
}
