package unnamed;

import com.zensaza.app.StringCipher;

public class ConfigKeys {

    private static final String ENCODED_KEY_0 = StringCipher.decrypt("AQUJAAYD");
    public static final String ENCODED_KEY_1 = StringCipher.decrypt("AQUJAAYD");
    public static final String ENCODED_KEY_2 = StringCipher.decrypt("AQUJAAYD");
    public static final String ENCODED_KEY_3 = StringCipher.decrypt("BQ==");
    public static final String ENCODED_KEY_4 = StringCipher.decrypt("AQUJAAYD");
    public static final String ENCODED_KEY_5 = StringCipher.decrypt("AQUJAAYD");
    public static final String ENCODED_KEY_6 = StringCipher.decrypt("BQ==");
    public static final String ENCODED_KEY_7 = StringCipher.decrypt("AQUJAAYD");
    public static final String ENCODED_KEY_8 = StringCipher.decrypt("AQUJAAYD");
    public static final String ENCODED_KEY_9 = StringCipher.decrypt("Bw==");
    public static final String ENCODED_KEY_10 = StringCipher.decrypt("Ag==");
    public static final String ENCODED_KEY_11 = StringCipher.decrypt("BQUJAQE=");
}
