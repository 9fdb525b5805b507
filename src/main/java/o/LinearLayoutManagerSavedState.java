package o;

import com.google.android.gms.internal.gtm.zzqj;

public interface LinearLayoutManagerSavedState<T> {
    boolean equalsValue(T value, T other);

    void getCharacterSetECIByName(T value);

    boolean isSet(T value);

    void valueOf(T value, T other);

    int valueOf(T value);

    void writeTo(T value, nestedScrollByInternal output) throws zzqj.zzc;

    int values(T value);
}
