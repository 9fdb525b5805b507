/*
 * Mutable pair of zzug descriptors, key and value; the fields do not use K or V.
 */
package o;

import com.google.android.gms.internal.gtm.zzug;

public final class AudioAttributesCompat<K, V> {
   public zzug key;
   public zzug value;
}
