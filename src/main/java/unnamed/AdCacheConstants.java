package unnamed;

public interface AdCacheConstants {

    interface Keys {
        String ENCODED_KEY_A = com.zensaza.app.StringCipher.decrypt("");
        String ENCODED_KEY_B = com.zensaza.app.StringCipher.decrypt("");
        String ENCODED_KEY_C = com.zensaza.app.StringCipher.decrypt("");
    }
}
