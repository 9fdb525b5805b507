package o;

import androidx.datastore.core.CorruptionException;

/**
 * Decides what a data store holds when its file can't be read: a value to use instead, or the
 * exception thrown on.
 */
public interface getDividerDrawable<T> {
    Object values(CorruptionException corruptionException) throws CorruptionException;
}
