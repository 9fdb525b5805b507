/*
 * Handles a CorruptionException by rethrowing the same exception, so corruption is never replaced
 * by a fallback value.
 */
package o;

import androidx.datastore.core.CorruptionException;

public final class hasDividerBeforeChildAt<T> implements getDividerDrawable<T> {
    @Override // o.getDividerDrawable
    public final Object values(CorruptionException corruptionException) throws CorruptionException {
        throw corruptionException;
    }
}
