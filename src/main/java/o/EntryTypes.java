package o;

import com.google.android.gms.internal.vision.zzjd;

/**
 * Key and value field types used when encoding each map entry.
 */
final class EntryTypes<K, V> {
    public zzjd keyType;
    public zzjd valueType;
}
