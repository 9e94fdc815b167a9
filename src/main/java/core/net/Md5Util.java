/*
 * Builds ascending key=value&key=value strings from parameter maps, signs them with an uppercased
 * MD5 digest, and parses query strings back into maps. The signing methods add a fresh timestamp
 * and nonce, join the parameters with an AccessKey entry, append a SecretKey pair after the sorted
 * part, and attach the digest as sign; the SecretKey is only ever hashed. getRequstSignUrl returns
 * a new map, while getRequstSignUrlAll and getVRequstSignUrlAll write into the caller's map and
 * return a query string.
 */
package core.net;

import com.wuxiaolong.androidutils.library.AppUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Function:请求网络时需要用到的签名工具
 */
public class Md5Util {

    //按键升序拼接参数字符串
    public static String getmapStr(Map<String, Object> requestParams, boolean isToEnCode) throws UnsupportedEncodingException {
        //签名字符串
        String result = "";
        // 升序排列
        Object[] key_arr = requestParams.keySet().toArray();
        // Keys are Strings, so the sort is case-sensitive natural order: "AccessKey" sorts before
        // "appId" because 'A' precedes 'a'.
        Arrays.sort(key_arr);
        boolean isfrist = true;
        StringBuffer sb = new StringBuffer();
        //生成参加签名的字符串
        for (Object key : key_arr) {
            // Only the first pair goes without a leading &, giving "a=1&b=2" rather than
            // "&a=1&b=2".
            if (isfrist) {
                isfrist = false;
            } else {
                sb.append("&");
            }
            sb.append(key + "=");
            String val = "";
            // A null value still contributes its key, as "key=" with an empty value.
            if (requestParams.get(key) != null) {
                val = String.valueOf(requestParams.get(key));
            }
            // Only values are encoded, with UTF-8 form encoding, so a value "a b&c" becomes
            // "a+b%26c" while keys go in unchanged.
            if (isToEnCode) {
                sb.append(URLEncoder.encode(val, "UTF-8"));
            } else {
                sb.append(val);
            }
        }
        result = sb.toString();
        return result;
    }

    public static String getmapStrAll(WeakHashMap<String, Object> requestParams, boolean isToEnCode) throws UnsupportedEncodingException {
        //签名字符串
        String result = "";
        // 升序排列
        Object[] key_arr = requestParams.keySet().toArray();
        Arrays.sort(key_arr);
        boolean isfrist = true;
        StringBuffer sb = new StringBuffer();
        //生成参加签名的字符串
        for (Object key : key_arr) {
            if (isfrist) {
                isfrist = false;
            } else {
                sb.append("&");
            }
            sb.append(key + "=");
            String val = "";
            if (requestParams.get(key) != null) {
                val = String.valueOf(requestParams.get(key));
            }
            if (isToEnCode) {
                sb.append(URLEncoder.encode(val, "UTF-8"));
            } else {
                sb.append(val);
            }
        }
        result = sb.toString();
        return result;
    }


    public static String getNonceRandom()//生产随机数
    {
        // A random type-4 UUID string, so each request signs a different nonce.
        return UUID.randomUUID() + "";
    }


    //创建需要md5加密的参数
    public static WeakHashMap<String, Object> getRequstSignUrl(Object uploadfile) throws UnsupportedEncodingException {
        String timestamp = System.currentTimeMillis() + "";
        String nonce = getNonceRandom() + "";
        WeakHashMap<String, Object> urlParameters = new WeakHashMap<>();
        urlParameters.put("nonce", nonce);
        urlParameters.put("timestamp", timestamp);
        urlParameters.put("uploadfile", uploadfile);
        urlParameters.put("appId", "1");
        // The signed map is a copy with AccessKey added, so AccessKey is hashed but not in the
        // returned map.
        Map<String, Object> signUrl = new HashMap<String, Object>();
        String accessKey = "YOUR_ACCESS_KEY";
        //拼装AK串
        signUrl.put("AccessKey", accessKey);
        signUrl.putAll(urlParameters);
        //加上SecretKey参数
        String signUrlSign = getmapStr(signUrl, false) + "&SecretKey=YOUR_SECRET_KEY";//加上最后的SecretKey=
        //MD5方式进行加密
        String md5sign = AppUtils.md5(signUrlSign).toUpperCase();
        // sign is added only after hashing, so it never covers itself.
        urlParameters.put("sign", md5sign);
        return urlParameters;
    }

    /**
     * Writes timestamp, nonce and AccessKey into the caller's map, so the map keeps them after the
     * call.
     */
    public static String getRequstSignUrlAll(WeakHashMap<String, Object> urlParameters) throws UnsupportedEncodingException {
        String timestamp = System.currentTimeMillis() + "";
        String nonce = getNonceRandom() + "";
        // The single-argument URLEncoder.encode uses the platform default charset; timestamp
        // digits and UUID characters (hex digits and '-') pass through unchanged.
        urlParameters.put("timestamp", URLEncoder.encode(timestamp));
        urlParameters.put("nonce", URLEncoder.encode(nonce));

        // Taken before AccessKey is added, so the returned query leaves AccessKey out while the
        // signed string includes it; values here are URL-encoded, in the signed string they are
        // not.
        String returnParams = getmapStrAll(urlParameters, true);
        String accessKey = "YOUR_ACCESS_KEY";
        //拼装AK串
        urlParameters.put("AccessKey", URLEncoder.encode(accessKey));

        //加上SecretKey参数
        String signUrlSign = getmapStrAll(urlParameters, false) + "&SecretKey=" + URLEncoder.encode("YOUR_SECRET_KEY");//加上最后的SecretKey=

        //MD5方式进行加密
        String md5sign = URLEncoder.encode(AppUtils.md5(signUrlSign).toUpperCase());
        // The digest goes last, after the sorted pairs, e.g.
        // "a=1&nonce=...&timestamp=...&sign=...".
        returnParams = returnParams + "&sign=" + md5sign;
        return returnParams;
    }

    /**
     * Same flow as getRequstSignUrlAll, plus a v entry, and with the returned pairs left
     * unencoded.
     */
    public static String getVRequstSignUrlAll(WeakHashMap<String, Object> urlParameters) throws UnsupportedEncodingException {
        String timestamp = System.currentTimeMillis() + "";
        String nonce = getNonceRandom() + "";
        urlParameters.put("timestamp", URLEncoder.encode(timestamp));
        urlParameters.put("nonce", URLEncoder.encode(nonce));
        // v is put before both joins, so it is both sent and signed.
        urlParameters.put("v", NetworkVersion.versionCode);
        String returnParams = getmapStrAll(urlParameters, false);
        String accessKey = "YOUR_ACCESS_KEY";
        //拼装AK串
        urlParameters.put("AccessKey", URLEncoder.encode(accessKey));

        //加上SecretKey参数
        String signUrlSign = getmapStrAll(urlParameters, false) + "&SecretKey=" + URLEncoder.encode("YOUR_SECRET_KEY");//加上最后的SecretKey=

        //MD5方式进行加密
        String md5sign = URLEncoder.encode(AppUtils.md5(signUrlSign).toUpperCase());
        returnParams = returnParams + "&sign=" + md5sign;
        return returnParams;
    }

    /**
     * 把链接拆分成key=value
     */
    public static Map<String, Object> getParameters(String url) {
        Map<String, Object> parameters = new HashMap<String, Object>();

        // Null or blank input yields an empty map, not null.
        if (url == null || "".equals(url.trim())) {
            return parameters;
        }

        //按参数进行分割
        String[] req = url.split("[?]");
        if (req.length != 2 || "".equals(req[1].trim())) {
            return parameters;
        }

        //按key=value&进行分割
        String[] params_map = req[1].split("&");
        if (params_map == null || params_map.length == 0) {
            return parameters;
        }
        for (int i = 0; i < params_map.length; i++) {
            // Pieces without '=' such as "flag" are skipped.
            if (params_map[i] == null || !params_map[i].trim().contains("=")) {
                continue;
            }
            String[] kdescs = params_map[i].split("=");
            // "a=" splits into one part, stored as an empty value; "a=b=c" has three parts and is
            // skipped. Each part is decoded after splitting, so an encoded "&" or "=" stays inside
            // its value.
            if (kdescs.length == 1) {
                parameters.put(decode(kdescs[0]), "");
            } else {
                // "=b" splits into an empty key and a value, and is skipped here.
                if (kdescs.length != 2 || "".equals(kdescs[0].trim())) {
                    continue;
                }
                // A repeated key keeps its last value, since put overwrites.
                parameters.put(decode(kdescs[0]), decode(kdescs[1]));
            }
        }
        return parameters;
    }

    /**
     * Decodes one key or value as UTF-8; one with a malformed percent sign is kept as it came.
     */
    private static String decode(String part) {
        try {
            return URLDecoder.decode(part, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return part;
        }
    }

}
