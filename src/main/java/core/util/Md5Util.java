/*
 * Builds signed request parameters. Keys are sorted and joined as key=value pairs with &, an
 * access key is included, a secret-key suffix is appended, and the upper-case MD5 of that string
 * becomes the sign value. A millisecond timestamp and a random UUID nonce are added to each
 * request. getParameters works the other way, splitting a URL's query string back into a map.
 */
package core.util;

import com.wuxiaolong.androidutils.library.AppUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class Md5Util {
    /**
     * Sorts the keys by natural order, so they must be mutually comparable. A null value becomes
     * an empty string. When eed is set, each value is URL-encoded but the keys are not. For
     * example, {b=2, a=null} gives "a=&b=2".
     */
    public static String getmapStr(Map<String, Object> map, boolean eed) throws UnsupportedEncodingException {
        Object[] keyset = map.keySet().toArray();
        Arrays.sort(keyset);
        StringBuffer stringsb = new StringBuffer();
        boolean first = true;
        for (Object key : keyset) {
            if (first) {
                first = false;
            } else {
                stringsb.append("&");
            }
            stringsb.append(key);
            stringsb.append("=");
            String value = "";
            if (map.get(key) != null) {
                value = String.valueOf(map.get(key));
            }
            if (eed) {
                stringsb.append(URLEncoder.encode(value, "UTF-8"));
            } else {
                stringsb.append(value);
            }
        }
        return stringsb.toString();
    }

    /**
     * Produces the same layout as getmapStr, for the WeakHashMap that the signing methods pass in.
     */
    public static String getmapStrAll(WeakHashMap<String, Object> map, boolean eed) throws
            UnsupportedEncodingException {
        Object[] keyset = map.keySet().toArray();
        Arrays.sort(keyset);
        StringBuffer stringsb = new StringBuffer();
        boolean first = true;
        for (Object key : keyset) {
            if (first) {
                first = false;
            } else {
                stringsb.append("&");
            }
            stringsb.append(key);
            stringsb.append("=");
            String value = "";
            if (map.get(key) != null) {
                value = String.valueOf(map.get(key));
            }
            if (eed) {
                stringsb.append(URLEncoder.encode(value, "UTF-8"));
            } else {
                stringsb.append(value);
            }
        }
        return stringsb.toString();
    }

    public static String getNonceRandom() {
        return "" + UUID.randomUUID();
    }

    public static WeakHashMap<String, Object> getRequstSignUrl(Object file) throws
            UnsupportedEncodingException {
        // The timestamp and a fresh nonce make each signature different, even for the same file.
        String timestamp = System.currentTimeMillis() + "";
        String nonce = getNonceRandom() + "";
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("nonce", nonce);
        params.put("timestamp", timestamp);
        params.put("uploadfile", file);
        // The sign is computed over a separate map that also holds AccessKey, and the returned
        // params do not include that key. Uppercase sorts first, so the signed string starts with
        // AccessKey, followed by nonce, timestamp and uploadfile, then the SecretKey suffix.
        Map<String, Object> signparam = new HashMap<>();
        signparam.put("AccessKey", "YOUR_ACCESS_KEY");
        signparam.putAll(params);
        String sign = AppUtils.md5(Md5Util.getmapStr(signparam, false) + "&SecretKey=YOUR_SECRET_KEY").toUpperCase();
        params.put("sign", sign);
        return params;
    }

    public static String getRequstSignUrlAll(WeakHashMap<String, Object> params) throws
            UnsupportedEncodingException {
        // Changes the caller's map: timestamp, nonce and then AccessKey are put into it and stay
        // there after the call.
        String timestamp = System.currentTimeMillis() + "";
        String nonce = getNonceRandom() + "";
        String encodeTimestamp = URLEncoder.encode(timestamp);
        String encodeNonce = URLEncoder.encode(nonce);
        params.put("timestamp", encodeTimestamp);
        params.put("nonce", encodeNonce);
        // Taken before AccessKey is added, so the returned query string does not contain it, while
        // the sign below includes it.
        String signParams = getmapStrAll(params, false);
        String encodeAccessKey = URLEncoder.encode("YOUR_ACCESS_KEY");
        params.put("AccessKey", encodeAccessKey);
        String sign = AppUtils.md5(getmapStrAll(params, false) + "&SecretKey=" + URLEncoder.encode
                ("YOUR_SECRET_KEY")).toUpperCase();
        String encodeSign = URLEncoder.encode(sign);
        // The result is the sorted pairs without AccessKey, followed by &sign= and the encoded
        // upper-case hash.
        signParams += "&sign=" + encodeSign;
        return signParams;
    }


    /**
     * Same as getRequstSignUrlAll, but it also puts v=410 into the map, so v appears in both the
     * returned string and the signed string.
     */
    public static String getVRequstSignUrlAll(WeakHashMap<String, Object> params) throws
            UnsupportedEncodingException {
        String timestamp = System.currentTimeMillis() + "";
        String nonce = getNonceRandom() + "";
        String encodeTimestamp = URLEncoder.encode(timestamp);
        String encodeNonce = URLEncoder.encode(nonce);
        params.put("timestamp", encodeTimestamp);
        params.put("nonce", encodeNonce);
        params.put("v", "410");
        String signParams = getmapStrAll(params, false);
        String encodeAccessKey = URLEncoder.encode("YOUR_ACCESS_KEY");
        params.put("AccessKey", encodeAccessKey);
        String sign = AppUtils.md5(getmapStrAll(params, false) + "&SecretKey=" + URLEncoder.encode
                ("YOUR_SECRET_KEY")).toUpperCase();
        String encodeSign = URLEncoder.encode(sign);
        signParams += "&sign=" + encodeSign;
        return signParams;
    }

    /**
     * 解析请求链接上拼装的参数
     *
     * @return 返回一个 key-value 类型的的参数
     */
    public static Map<String, Object> getParameters(String url) {
        // A null or blank URL gives an empty, modifiable map rather than null.
        Map<String, Object> map = new HashMap<>();
        if (url == null || "".equals(url.trim())) {
            return map;
        }

        // 1. 去除 ?
        String[] params = url.split("[?]");
        // Parses only a URL with exactly one ? and a non-blank query. "a?b?c" gives an empty map,
        // and so does "page?", because split drops the trailing empty part.
        if (params.length == 2 && !"".equals(params[1].trim())) {

            String key = params[1];
            // 2. 按照 & 符号分割
            String[] keyAndValue = key.split("&");
            if (keyAndValue == null || keyAndValue.length == 0) {
                return map;
            }

            // 3. 获取等号左右部分
            for (int j = 0; j < keyAndValue.length; j++) {

                // Skips pieces that contain no =, such as a bare flag.
                if (keyAndValue[j] == null || !keyAndValue[j].trim()
                        .contains("=")) {
                    continue;
                }

                // A pair with no value, as in "k=", gives an empty value. A pair with more than
                // one "=" is dropped. Key and value are decoded only after splitting, so an encoded
                // & or = stays inside its value.
                String[] finalVal = keyAndValue[j].split("=");
                // A piece "=v" splits into an empty key and is dropped by the check below. A later
                // duplicate key overwrites the earlier one.
                if (finalVal.length == 1) {
                    map.put(decode(finalVal[0]), "");
                } else if (finalVal.length == 2 && !"".equals(finalVal[0].trim())) {
                    map.put(decode(finalVal[0]), decode(finalVal[1]));
                }
            }

        }
        return map;
    }

    /**
     * Decodes one key or value as UTF-8; one with a malformed percent sign is kept as it came.
     */
    private static String decode(String part) {
        // URLDecoder also turns each + into a space, so a literal plus sign must arrive as %2B.
        try {
            return URLDecoder.decode(part, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return part;
        }
    }
}
