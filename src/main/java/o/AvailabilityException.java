/*
 * Wraps a delegate and forwards a Cursor to it, returning either a list of every loaded entity or
 * a single one.
 */
package o;

import android.database.Cursor;

import java.util.List;

public final class AvailabilityException<T> {
    private final ApiException<T, ?> delegate;

    public AvailabilityException(ApiException<T, ?> apiException) {
        this.delegate = apiException;
    }

    public final List<T> loadAll(Cursor cursor) {
        return this.delegate.loadAllAndCloseCursor(cursor);
    }

    public final T loadUnique(Cursor cursor) {
        return this.delegate.loadUniqueAndCloseCursor(cursor);
    }
}
