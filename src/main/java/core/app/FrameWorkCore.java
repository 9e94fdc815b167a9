/*
 * Holds a static key-value configuration map, a shared Gson instance and a reflective lookup of
 * the running Application.
 */
package core.app;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;

public final class FrameWorkCore {
    private static final HashMap<Object, Object> CONFIGS = new HashMap<>();
    private static final Gson GSON = new Gson();

    static {
        // Default host set at class load; configure with the same key replaces it.
        CONFIGS.put(ConfigKeys.API_HOST, "https://c.example");
    }

    public static void configure(Object key, Object value) { CONFIGS.put(key, value); }

    /**
     * The cast is unchecked, so a wrong T fails only where the caller uses the value; a missing
     * key gives null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getConfiguration(Object key) { return (T) CONFIGS.get(key); }

    public static <T> T getJsonObject(String json, Class<T> clazz) { return GSON.fromJson(json, clazz); }

    public static Context getApplicationContext() {
        try {
            // ActivityThread.currentApplication is called by reflection; any failure returns null.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
