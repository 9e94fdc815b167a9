package ralretec.player.util.click;

import android.text.TextUtils;

/**
 * Suppresses repeated clicks per key, keeping at most 20 keys in a bounded queue.
 */
public class AntiShake {
    private static LimitQueue<OneClick> queue = new LimitQueue<>(20);

    /**
     * Returns true when the call should be ignored as a repeat; a null key falls back to the name
     * of the calling method.
     */
    public static boolean checkShake(Object object) {
        String methodName = null;
        if (object == null) {
            // A new Throwable's trace starts at checkShake itself on every VM, so index 1 is the caller's method.
            methodName = new Throwable().getStackTrace()[1].getMethodName();
        } else {
            methodName = object.toString();
        }
        for (OneClick click : queue.getArrayList()) {
            if (TextUtils.equals(click.getMethodName(),methodName)) {
                return click.checkClick();
            }
        }
        // First sighting of a key: its check always passes because lastClickTime starts at 0.
        OneClick click = new OneClick(methodName);
        queue.offer(click);
        return click.checkClick();
    }

}
