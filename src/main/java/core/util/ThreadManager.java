/*
 * Hands out one shared single-thread executor, created on first request, so tasks submitted to it
 * run one at a time in order.
 */
package core.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {
    private static ExecutorService sSinglePool;

    /**
     * synchronized so that two threads making the first call at once can't create two executors.
     */
    public static synchronized ExecutorService getSinglePool() {
        if (sSinglePool == null) {
            sSinglePool = Executors.newSingleThreadExecutor();
        }
        return sSinglePool;
    }
}
