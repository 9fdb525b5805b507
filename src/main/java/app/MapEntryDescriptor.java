package app;

import com.google.android.gms.internal.clearcut.zzfl;

/**
 * Describes a map entry message: first is the value's field type, second the key's.
 */
final class MapEntryDescriptor<K, V> {
    zzfl first;
    zzfl second;
}
