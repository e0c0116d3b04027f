package unnamed;

import com.zensaza.app.StringCipher;

public interface LogConstants {
    String LOG_PREFIX = StringCipher.decrypt("");

    interface Hosts {
        String HOST_COMMERCE_NEW = StringCipher.decrypt("");
        String HOST_CONFIG_BASE = StringCipher.decrypt("");
    }

}
