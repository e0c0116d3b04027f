package unnamed;

import com.zensaza.app.StringCipher;

public interface ConfigKeys2 {

    String CONFIG_KEY_1 = StringCipher.decrypt("");
    String CONFIG_KEY_2 = StringCipher.decrypt("");
    String CONFIG_KEY_3 = StringCipher.decrypt("");
    String CONFIG_KEY_4 = StringCipher.decrypt("");
    String CONFIG_KEY_5 = StringCipher.decrypt("");
    String CONFIG_KEY_6 = StringCipher.decrypt("");
    String CONFIG_KEY_7 = StringCipher.decrypt("");
    String CONFIG_KEY_8 = StringCipher.decrypt("");
    String CONFIG_KEY_9 = StringCipher.decrypt("");
}
