// Stand-in for Room RxJava 2 support (room-rxjava2: no version served here fits room-runtime 2.6.1 and Kotlin 1.9): only the members this app calls.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
