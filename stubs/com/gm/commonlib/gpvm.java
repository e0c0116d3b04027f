// Stand-in for the Cheetah mini-game SDK's native request signer (closed, in its native library): it
// fills the X-Md5-Secret header with the MD5 of the request body, as the header's name says.
package com.gm.commonlib;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class gpvm {

    public static String stringFromJNI(String body, int length) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(body.substring(0, length).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
