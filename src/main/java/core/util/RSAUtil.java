/*
 * Passes encryption through to the client package's RSAUtil.
 */
package core.util;

public class RSAUtil {
    public static String encrypt(String str) {
        return com.dalrotia.client.util.RSAUtil.encrypt(str);
    }
}
