/*
 * Shares one Gson instance through a public static field and a getter.
 */
package core.util;

import com.google.gson.Gson;

public class GsonUtil {

    public static Gson mGson = new Gson();

    public static Gson getGson () {
        return mGson;
    }
}
