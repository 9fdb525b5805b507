/*
 * Supplies a StoredValue either directly or wrapped in a Deferred.
 */
package o;

public interface ValueSource {
    StoredValue getValue();

    Deferred<StoredValue> getFuture();
}
