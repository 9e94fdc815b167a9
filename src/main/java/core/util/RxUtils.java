/*
 * Runs a task once on the Android main thread after a delay, using an RxJava timer.
 */
package core.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class RxUtils {
    /**
     * Disposing the returned handle before the delay ends stops the task from running; the timer
     * itself ticks on RxJava's computation scheduler.
     */
    public static Disposable delayMillisecondsRun(long millis, final Runnable runnable) {
        return Observable.timer(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> runnable.run());
    }
}
