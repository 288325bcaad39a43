/*
 * Hashes the UTF-8 bytes of text with MD5 and returns lowercase hex. A null text throws
 * NullPointerException, and a missing MD5 provider surfaces as IllegalStateException.
 */
package whut.d9lab.survey.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5加密：32位小写十六进制
 */
public class Md5Util {
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0 to 255, so %02x always prints two digits:
                // byte -1 gives ff and byte 5 gives 05. The sixteen bytes give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
