/*
 * Maps a DataStore CorruptionException to an Object result, or throws one.
 */
package o;

public interface CorruptionHandler<T>
{
    Object fetch(final androidx.datastore.core.CorruptionException p0) throws androidx.datastore.core.CorruptionException;
}
