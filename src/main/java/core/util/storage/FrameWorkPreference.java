/*
 * Key-value settings kept in the private SharedPreferences file framework_profile, reached through
 * FrameWorkCore's application context. Writes use apply, so they show in memory at once and reach
 * disk in the background. The getters differ only in the default they return for a missing key.
 */
package core.util.storage;

import android.content.Context;
import android.content.SharedPreferences;

import core.app.FrameWorkCore;

public final class FrameWorkPreference {
    private static SharedPreferences sp() {
        // Looked up on every call; Android caches the instance per file name, so this costs
        // little.
        return FrameWorkCore.getApplicationContext().getSharedPreferences("framework_profile", Context.MODE_PRIVATE);
    }

    /**
     * A blank value is stored as given and then reads back as "", the same as a missing key.
     */
    public static void addCustomAppProfile(String key, String value) { sp().edit().putString(key, value).apply(); }

    public static String getCustomAppProfile(String key) { return sp().getString(key, ""); }

    public static void setAppFlag(String key, boolean flag) { sp().edit().putBoolean(key, flag).apply(); }

    /**
     * A missing key reads false here but true in getAppNetFlag; both use the same file, so the
     * caller's choice of getter sets the default.
     */
    public static boolean getAppFlag(String key) { return sp().getBoolean(key, false); }

    public static void setAppNetFlag(String key, boolean flag) { sp().edit().putBoolean(key, flag).apply(); }

    public static boolean getAppNetFlag(String key) { return sp().getBoolean(key, true); }

    /**
     * Returns "1" when the key is unset.
     */
    public static String getAppId(String key) { return sp().getString(key, "1"); }

    public static String getPackage(String key) {
        // Falls back to the app's own package name.
        return sp().getString(key, FrameWorkCore.getApplicationContext().getPackageName());
    }

    public static String getAppName(String key) { return sp().getString(key, ""); }

    /**
     * Writes to the same file as addCustomAppProfile under the key the caller gives.
     */
    public static void setSex(String key, String value) { sp().edit().putString(key, value).apply(); }
}
