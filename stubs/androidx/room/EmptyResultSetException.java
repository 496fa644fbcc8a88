// Stand-in for androidx.room:room-rxjava2 at 2.6 (not the real thing; no 2.6 build is served).
// Thrown by a generated Single query whose result set is empty.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
