package unnamed;

import com.zensaza.app.StringCipher;

public interface EventKeys {

    String EVENT_KEY_1 = StringCipher.decrypt("");
    String EVENT_KEY_2 = StringCipher.decrypt("");
    String EVENT_KEY_3 = StringCipher.decrypt("");
    String EVENT_KEY_4 = StringCipher.decrypt("");
    String EVENT_KEY_5 = StringCipher.decrypt("");
    String EVENT_KEY_6 = StringCipher.decrypt("");
    String EVENT_KEY_7 = StringCipher.decrypt("");
    String EVENT_KEY_8 = StringCipher.decrypt("");

}
