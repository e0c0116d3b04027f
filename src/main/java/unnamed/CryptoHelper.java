package unnamed;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

public final class CryptoHelper {

    public static final class InstanceHolder {
        private static final CryptoHelper instance = new CryptoHelper();

        public static CryptoHelper getInstance() {
            return instance;
        }

    }

    public GeneralSecurityException initError = null;
    public RsaAesKeyProvider cipher;
    public SecureRandom random = new SecureRandom();

    private CryptoHelper() {
        try {
            cipher = RsaAesKeyProvider.create();
        } catch (GeneralSecurityException e) {
            initError = e;
        }
    }
}
