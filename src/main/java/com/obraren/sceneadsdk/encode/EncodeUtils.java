package com.obraren.sceneadsdk.encode;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

/**
 * 请求内容的编码、解码和签名
 */
public class EncodeUtils {

    /**
     * URL_SAFE writes - and _ instead of + and /. decode uses the same flags, so change them in
     * both places together.
     */
    private static final int FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    /**
     * 同一输入得到同一结果，只含字母、数字、- 和 _，可作文件名和缓存键
     */
    public static String encode(String text) {
        // A null input gives null back rather than throwing. decode follows the same rule.
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), FLAGS);
    }

    /**
     * {@link #encode(String)} 的逆运算
     */
    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        return new String(Base64.decode(text, FLAGS), StandardCharsets.UTF_8);
    }

    /**
     * 请求头 JSON 的 SHA-256 摘要（十六进制），服务端可按同样方法校验
     */
    public static String sign(JSONObject header) {
        try {
            // A null header is hashed as the text "null". The 32-byte digest always becomes 64 hex
            // characters.
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest(String.valueOf(header).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops sign extension. Without it, byte -1 would print as
                // ffffffff instead of ff.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
