// Stand-in for EasyStorer (priv.songxusheng.easystorer): a key-value store kept in memory and, once a context is
// known (init, or the running application), in SharedPreferences.
package priv.songxusheng.easystorer;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import standin.StandIn;

public final class EasyStorer {
    private static final Map<String, Object> MEMORY = new ConcurrentHashMap<>();
    private static SharedPreferences prefs;

    private EasyStorer() {}

    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("EasyStorer", Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        if (prefs == null && StandIn.app() != null) init(StandIn.app());
        return prefs;
    }

    public static void put(String key, Object value) {
        if (value == null) MEMORY.remove(key); else MEMORY.put(key, value);
        SharedPreferences p = prefs();
        if (p == null) return;
        SharedPreferences.Editor e = p.edit();
        if (value == null) e.remove(key);
        else if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Long) e.putLong(key, (Long) value);
        else if (value instanceof Float) e.putFloat(key, (Float) value);
        else e.putString(key, String.valueOf(value));
        e.apply();
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        Object v = MEMORY.get(key);
        if (v == null) {
            SharedPreferences p = prefs();
            if (p == null || !p.contains(key)) return defaultValue;
            v = p.getAll().get(key);
        }
        if (defaultValue != null && !defaultValue.getClass().isInstance(v)) {
            if (defaultValue instanceof String) return (T) String.valueOf(v);
            return defaultValue;
        }
        return (T) v;
    }
}
