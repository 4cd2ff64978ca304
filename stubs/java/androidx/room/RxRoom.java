// Stand-in for Room RxJava 2 support (room-rxjava2: no version served here fits room-runtime 2.6.1 and Kotlin 1.9): only the members this app calls.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class RxRoom {
    // The query runs on subscription, on the subscriber's scheduler; a thrown error ends the Single.
    public static <T> Single<T> createSingle(Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
