/*
 * Process-wide registry that maps a tag object to an IGlobalCallback, so one part of the app can
 * register a callback that another part looks up by the same tag.
 */
package core.util.callback;

import java.util.WeakHashMap;

public class CallbackManager {
    /**
     * Weak keys: an entry disappears once its tag is no longer strongly reachable elsewhere, so
     * tags have to stay referenced. Adding an existing tag replaces its callback.
     */
    private static final WeakHashMap<Object, IGlobalCallback> CALLBACKS = new WeakHashMap<>();
    private static final CallbackManager INSTANCE = new CallbackManager();

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    public CallbackManager addCallback(Object tag, IGlobalCallback callback) {
        CALLBACKS.put(tag, callback);
        return this;
    }

    public IGlobalCallback getCallback(Object tag) {
        // Returns null when nothing is registered for tag.
        return CALLBACKS.get(tag);
    }
}
