package o;

import com.google.android.gms.internal.vision.zzjd;

// Maps field type ordinals to switch indices.
final class setLayoutManager {
   /**
    * Sized to the enum's constant count. Ordinals never assigned keep 0, which matches no case.
    */
   static final int[] fieldTypeSwitch = new int[zzjd.values().length];

   static {
      // Each assignment is guarded separately. If zzjd lacks a constant at run time, only that
      // slot stays 0 and the rest still fill. The values 1 to 18 must match the switch that reads
      // this table.
      try {
         fieldTypeSwitch[zzjd.DOUBLE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzjd.FLOAT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzjd.INT64.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzjd.UINT64.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzjd.INT32.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzjd.FIXED64.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzjd.FIXED32.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzjd.BOOL.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzjd.UINT32.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzjd.SFIXED32.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzjd.SFIXED64.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzjd.SINT32.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzjd.SINT64.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzjd.ENUM.ordinal()] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzjd.BYTES.ordinal()] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzjd.STRING.ordinal()] = 16;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzjd.GROUP.ordinal()] = 17;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzjd.MESSAGE.ordinal()] = 18;
      } catch (NoSuchFieldError e) {
      }
   }
}
