package unnamed;

import javax.crypto.SecretKey;

/**
 * AES 会话密钥和用 RSA 公钥加密后的同一密钥
 */
public final class WrappedKey {

    private final SecretKey key;
    private final byte[] wrappedKey;

    /**
     * Keeps the references as given; the array is not copied.
     */
    public WrappedKey(SecretKey key, byte[] wrappedKey) {
        this.key = key;
        this.wrappedKey = wrappedKey;
    }
}
