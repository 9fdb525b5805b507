/*
 * Contract that writes itself to a zzqj output, reports an int value and a zzps bundle, and
 * returns an AudioAttributesImplBase from toBuilder.
 */
package o;

import com.google.android.gms.internal.gtm.zzps;
import com.google.android.gms.internal.gtm.zzqj;

public interface AudioAttributesImplApi21 extends AudioAttributesImplApi21Parcelizer {
   void write(zzqj output) throws zzqj.zzc;

   int getValue();

   AudioAttributesImplBase toBuilder();

   zzps getBundle();
}
