/*
 * Per-type message operations: hashing, equality, writing to a MessageWriter, merging, freezing
 * and an initialization check.
 */
package core;

import com.google.android.gms.internal.clearcut.zzbn;

public interface Schema<T> {
    int getHashCode(T t);

    void writeTo(T t, MessageWriter writer) throws zzbn.zzc;

    boolean isEqual(T t, T t2);

    int computeHash(T t);

    void mergeFrom(T t, T t2);

    void makeImmutable(T t);

    boolean isInitialized(T t);
}
