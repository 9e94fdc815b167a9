/*
 * Level-gated wrappers over the orhanobut Logger: each method forwards its message, tagged through
 * Logger.t when a tag is given, only when the static LEVEL is at or below that method's level.
 */
package core.log;

import com.orhanobut.logger.Logger;

public final class FrameWorkLogger {

    /**
     * A call logs when LEVEL is at most its level: at 3, v and d are dropped while i, w, json and
     * e pass.
     */
    private static int LEVEL = 1;
    private static final int VERBOSE = 1;
    private static final int DEBUG = 2;
    private static final int INFO = 3;
    private static final int WARN = 4;
    private static final int ERROR = 5;
    private static final int NOTHING = 6;

    public static void v(String TAG, String msg) {
        if (LEVEL <= VERBOSE) {
            Logger.t(TAG).v(msg);
        }
    }

    public static void d(String TAG, Object msg) {
        if (LEVEL <= DEBUG) {
            Logger.t(TAG).d(msg);
        }
    }

    public static void d(Object msg) {
        if (LEVEL <= DEBUG) {
            Logger.d(msg);
        }
    }

    public static void i(String TAG, String msg) {
        if (LEVEL <= INFO) {
            Logger.t(TAG).i(msg);
        }
    }

    public static void w(String TAG, String msg) {
        if (LEVEL <= WARN) {
            Logger.t(TAG).w(msg);
        }
    }

    public static void json(String TAG, String msg) {
        if (LEVEL <= WARN) {
            Logger.t(TAG).json(msg);
        }
    }

    public static void e(String TAG, String msg) {
        if (LEVEL <= ERROR) {
            Logger.t(TAG).e(msg);
        }
    }

}
