package unnamed;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import lombok.SneakyThrows;

/**
 * RsaAes密钥管理
 */
public final class RsaAesKeyProvider {

    private static final Object LOCK = new Object();
    // 注意[key,生成的时间，使用次数]为强绑定关系，要加锁同步保护
    private PublicKey publicKey;
    private KeyGenerator aesKeyGenerator;
    private long lastRefreshTime;
    private int useCount;
    private WrappedKey cachedKey;

    private RsaAesKeyProvider() throws NoSuchAlgorithmException, InvalidKeySpecException {
        SecureRandom secureRandom = new SecureRandom();
        X509EncodedKeySpec encodedSpec = buildPublicKeySpec();
        PublicKey pb = KeyFactory.getInstance("RSA").generatePublic(encodedSpec);
        KeyGenerator gen = KeyGenerator.getInstance("AES");
        gen.init(128, secureRandom);
        this.publicKey = pb;
        this.aesKeyGenerator = gen;
        this.useCount = 0;
        this.lastRefreshTime = 0;
    }
    /**
     * 由十六进制字符串解析X.509编码的RSA公钥
     */
    private static X509EncodedKeySpec buildPublicKeySpec() {
        String hex = "30819f300d06092a864886f70d010101050003818d0030818902818100b646df99e524554bcb6eb8ad331f94cd142a79546abae324cb52afe5551ad9db5ae41c2ea1fd62a23c3ef137f581274fab30475b55a68142775f8b1d80bf4548e0d10d9d866b7d0af7a52f75cafda3a22fcdafc99740915960dcec35e893f3c202b580b1e8dd2e9b43395d2bf36a1a9b51d5506be8fa56ccbed79d3558d356cf0203010001";
        int len = hex.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i + 1), 16));
        }
        return new X509EncodedKeySpec(data);
    }

    static RsaAesKeyProvider create() throws NoSuchAlgorithmException, InvalidKeySpecException {
        return new RsaAesKeyProvider();
    }

    public static int getVersion(){
        return 1;
    }
    /**
     * 请求一个激活状态的密钥
     * 1.密钥每隔20分钟更新一次
     * 2.密钥每使用1000次强制更新
     */
    @SneakyThrows
    public final WrappedKey getCurrentKey() {
        long now = System.currentTimeMillis() / 1000;
        synchronized (LOCK){
            if (now - lastRefreshTime < 1200 && useCount < 1000) {
                useCount++;
                return cachedKey;
            }
        }
        // 生成AES密钥
        SecretKey randomKey = aesKeyGenerator.generateKey();
        // 每次都重新加密
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPwithSHA-256andMGF1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] wrappedKey = cipher.doFinal(randomKey.getEncoded());
        WrappedKey wrapped = new WrappedKey(randomKey, wrappedKey);
        synchronized (LOCK){
            if (now - lastRefreshTime >= 1200 || useCount >= 1000) {
                this.cachedKey = wrapped;
                this.lastRefreshTime = now;
                this.useCount = 0;
            }
            useCount++;
            return cachedKey;
        }

    }

}
