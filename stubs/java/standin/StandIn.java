// Stand-in support shared by the library stand-ins: the running application, the resumed activity, the main thread.
package standin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.lang.reflect.Field;
import java.util.Map;

public final class StandIn {
    private static Activity resumed;
    private static boolean hooked;

    private StandIn() {}

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Activity activity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** The activity in front, or null. */
    public static Activity top() {
        Application a = app();
        if (!hooked && a != null) {
            hooked = true;
            a.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity x, Bundle b) {}
                public void onActivityStarted(Activity x) {}
                public void onActivityResumed(Activity x) { resumed = x; }
                public void onActivityPaused(Activity x) {}
                public void onActivityStopped(Activity x) {}
                public void onActivitySaveInstanceState(Activity x, Bundle b) {}
                public void onActivityDestroyed(Activity x) { if (resumed == x) resumed = null; }
            });
        }
        if (resumed != null) return resumed;
        try {
            Object at = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
            Field f = at.getClass().getDeclaredField("mActivities");
            f.setAccessible(true);
            for (Object r : ((Map<?, ?>) f.get(at)).values()) {
                Field act = r.getClass().getDeclaredField("activity"), paused = r.getClass().getDeclaredField("paused");
                act.setAccessible(true);
                paused.setAccessible(true);
                if (!paused.getBoolean(r) && act.get(r) != null) return (Activity) act.get(r);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
}
