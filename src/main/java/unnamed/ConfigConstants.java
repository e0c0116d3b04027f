package unnamed;

public class ConfigConstants {
    public static final String configKey = com.zensaza.app.StringCipher.decrypt("");
}
