/*
 * App-wide event bus: post pushes any object to one subject, and register returns the stream of
 * posts that are instances of the given class.
 */
package core.EventBus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {
    private static final RxBus INSTANCE = new RxBus();
    /**
     * A PublishSubject delivers only posts made after subscribing, and toSerialized lets post be
     * called from several threads.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() { return INSTANCE; }

    public void post(Object o) { bus.onNext(o); }

    public <T> Observable<T> register(Class<T> type) { return bus.ofType(type); }
}
