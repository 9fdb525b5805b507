/*
 * Writes and sizes one key/value entry using the two descriptors held in an AudioAttributesCompat:
 * the key goes in as field 1 and the value as field 2.
 */
package o;

import com.google.android.gms.internal.gtm.zzqj;

public final class AudioAttributesCompatParcelizer<K, V> {
   static <K, V> void write(zzqj output, AudioAttributesCompat<K, V> audioattributescompat, K object, V object1) throws zzqj.zzc {
      ProtoFields.writeElement(output, audioattributescompat.key, 1, object);
      ProtoFields.writeElement(output, audioattributescompat.value, 2, object1);
   }

   /**
    * Uses the same descriptors and field numbers as write, so the size matches the bytes write
    * produces.
    */
   static <K, V> int size(AudioAttributesCompat<K, V> audioattributescompat, K object, V object1) {
      int keySize = ProtoFields.computeElementSize(audioattributescompat.key, 1, object);
      int valueSize = ProtoFields.computeElementSize(audioattributescompat.value, 2, object1);
      return keySize + valueSize;
   }
}
