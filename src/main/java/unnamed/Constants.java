package unnamed;

import com.zensaza.app.StringCipher;

public interface Constants {
    interface Keys {
        String PREF_KEY = StringCipher.decrypt("");

        interface ExtraKeys {
            String EXTRA_KEY = StringCipher.decrypt("");
        }
    }

    interface Endpoints {
        String BASE_URL = StringCipher.decrypt("");

        interface DebugEndpoints {
            String TEST_URL = StringCipher.decrypt("");
        }
    }
}
