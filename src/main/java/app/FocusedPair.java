/*
 * Holds two mutable zzfl values; the fields use neither type parameter K nor V.
 */
package app;

import com.google.android.gms.internal.clearcut.zzfl;

final class FocusedPair<K, V> {
    public zzfl first;
    public zzfl second;
}
