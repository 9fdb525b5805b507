/*
 * Carries the key and value zzka types MapEntryCodec uses for fields 1 and 2.
 */
package o;

import com.google.android.gms.internal.vision.zzka;

final class EntryTypes<K, V> {
    public zzka keyType;
    public zzka valueType;
}
