/*
 * Generic set of operations on values of T, taking one or two values: boolean checks, int results,
 * void actions, and writing to a ProtoWriter, which may throw zzqj.zzc.
 */
package o;

import com.google.android.gms.internal.gtm.zzqj;

import app.ProtoWriter;

public interface LinearLayoutManagerSavedState<T> {
    boolean equalsValue(T value, T other);

    void getCharacterSetECIByName(T value);

    boolean isSet(T value);

    void valueOf(T value, T other);

    int valueOf(T value);

    void writeTo(T value, ProtoWriter output) throws zzqj.zzc;

    int values(T value);
}
