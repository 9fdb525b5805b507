/*
 * Static table indexed by zzka ordinal, filled once when the class initializes; eighteen constants
 * get the values 1 through 18, and every other ordinal keeps the array default 0.
 */
package o;

import com.google.android.gms.internal.vision.zzka;

// Maps field type ordinals to switch indices.
final class setLayoutManager {
   /**
    * Sized from zzka.values() at run time, so every ordinal of the loaded enum is a valid index,
    * even if it has constants not listed below.
    */
   static final int[] fieldTypeSwitch = new int[zzka.values().length];

   static {
      // Each assignment is guarded separately. If zzka lacks a constant at run time, only that
      // slot stays 0 and the rest still fill. The values 1 to 18 must match the switch that reads
      // this table.
      try {
         fieldTypeSwitch[zzka.zzabm.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzka.zzabn.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzka.zzabo.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzka.zzabp.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzka.zzabq.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzka.zzabr.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzka.zzabs.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzka.zzabt.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         // The numbers follow this block's order, not the constants' names: zzaby gets 9, zzabz
         // and zzabx get 14 and 15, and zzabu, zzabv and zzabw get 16 to 18.
         fieldTypeSwitch[zzka.zzaby.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzka.zzaca.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzka.zzacb.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzka.zzacc.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzka.zzacd.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzka.zzabz.ordinal()] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzka.zzabx.ordinal()] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzka.zzabu.ordinal()] = 16;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzka.zzabv.ordinal()] = 17;
      } catch (NoSuchFieldError e) {
      }
      try {
         fieldTypeSwitch[zzka.zzabw.ordinal()] = 18;
      } catch (NoSuchFieldError e) {
      }
   }
}
