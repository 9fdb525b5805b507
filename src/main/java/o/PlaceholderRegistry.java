/*
 * Fills, once during class initialization, three static tables that tie each of the 33 HolderKeys
 * constants to a name from StringTable and to one Placeholder instance. getParamsByKey looks a key
 * up in the holder table and asks that holder to create a ConstraintsLayoutParams, or returns null
 * for a key that was never registered. fromString does not use the tables: it decodes text through
 * BaseInputBean and wraps the result in a ParsedValue.
 */
package o;

import java.util.Hashtable;

import hooks.android.StringTable;

public final class PlaceholderRegistry {
   /**
    * Each holder field is set exactly once in the static block below, before any table entry is
    * made, so the order in which these fields are declared does not matter.
    */
   private static Placeholder holder1;
   /**
    * Maps each HolderKeys constant to its Placeholder, and getParamsByKey reads only this table.
    * Hashtable methods are synchronized, and the JVM completes class initialization before other
    * threads can use the class, so later reads see every entry.
    */
   private static Hashtable holdersByKey = new Hashtable();
   /**
    * Reverse lookup from a StringTable name to its HolderKeys constant, filled alongside
    * namesByKey so each pair appears in both directions.
    */
   private static Hashtable keysByName = new Hashtable();
   /**
    * Maps each HolderKeys constant to its StringTable name.
    */
   private static Hashtable namesByKey = new Hashtable();
   private static Placeholder holder17;
   private static Placeholder holder4;
   private static Placeholder holder6;
   private static Placeholder holder27;
   private static Placeholder holder32;
   private static Placeholder holder20;
   private static Placeholder holder23;
   private static Placeholder holder22;
   private static Placeholder holder11;
   private static Placeholder holder14;
   private static Placeholder holder30;
   private static Placeholder holder21;
   private static Placeholder holder8;
   private static Placeholder holder2;
   private static Placeholder holder15;
   private static Placeholder holder29;
   private static Placeholder holder31;
   private static Placeholder holder13;
   private static Placeholder holder3;
   private static Placeholder holder9;
   private static Placeholder holder5;
   private static Placeholder holder25;
   private static Placeholder holder28;
   private static Placeholder holder33;
   private static Placeholder holder24;
   private static Placeholder holder7;
   private static Placeholder holder26;
   private static Placeholder holder10;
   private static Placeholder holder19;
   private static Placeholder holder16;
   private static Placeholder holder12;
   private static Placeholder holder18;

   static {
      // The objects are created in key order; each must be a Placeholder, whatever its class name,
      // because it is stored in a Placeholder field.
      holder1 = new ParamsHolder1();
      holder2 = new ParamsHolder2();
      holder3 = new ParamsHolder3();
      holder4 = new SessionReport();
      holder5 = new TrimmedThrowableData();
      holder6 = new UnityVersionProvider();
      holder7 = new Utils();
      holder8 = new ParamsHolder8();
      holder9 = new UserMetaData();
      holder10 = new ParamsHolder10();
      holder11 = new ParamsHolder11();
      holder12 = new ParamsHolder12();
      holder13 = new ParamsHolder13();
      holder14 = new ParamsHolder14();
      holder15 = new ParamsHolder15();
      holder16 = new ParamsHolder16();
      holder17 = new ParamsHolder17();
      holder18 = new ParamsHolder18();
      holder19 = new ParamsHolder19();
      holder20 = new ParamsHolder20();
      holder21 = new ParamsHolder21();
      holder22 = new ParamsHolder22();
      holder23 = new ParamsHolder23();
      holder24 = new ParamsHolder24();
      holder25 = new ParamsHolder25();
      holder26 = new ParamsHolder26();
      holder27 = new ParamsHolder27();
      holder28 = new ParamsHolder28();
      holder29 = new ParamsHolder29();
      holder30 = new ParamsHolder30();
      holder31 = new StackTraceTrimmingStrategy();
      holder32 = new Sha1FileIdStrategy();
      // None of these fields is reassigned anywhere else in this class, so once the class is
      // initialized each key keeps the same holder instance, and create is always called on that
      // shared instance.
      holder33 = new ParamsHolder33();
      // Each key is registered under its name, by its name, and with its parameter holder.
      namesByKey.put(HolderKeys.KEY_1, StringTable.get(13885));
      // Hashtable rejects null keys and values, so a null from StringTable.get or a null
      // HolderKeys constant would throw NullPointerException here. Class initialization would then
      // fail with ExceptionInInitializerError and leave the class unusable.
      keysByName.put(StringTable.get(13885), HolderKeys.KEY_1);
      // If two indexes ever returned equal names, keysByName would keep only the key put last,
      // while namesByKey and holdersByKey would still hold both entries.
      holdersByKey.put(HolderKeys.KEY_1, holder1);
      namesByKey.put(HolderKeys.KEY_2, StringTable.get(13886));
      keysByName.put(StringTable.get(13886), HolderKeys.KEY_2);
      holdersByKey.put(HolderKeys.KEY_2, holder2);
      namesByKey.put(HolderKeys.KEY_3, StringTable.get(13887));
      keysByName.put(StringTable.get(13887), HolderKeys.KEY_3);
      holdersByKey.put(HolderKeys.KEY_3, holder3);
      namesByKey.put(HolderKeys.KEY_4, StringTable.get(13888));
      keysByName.put(StringTable.get(13888), HolderKeys.KEY_4);
      holdersByKey.put(HolderKeys.KEY_4, holder4);
      namesByKey.put(HolderKeys.KEY_5, StringTable.get(13889));
      keysByName.put(StringTable.get(13889), HolderKeys.KEY_5);
      holdersByKey.put(HolderKeys.KEY_5, holder5);
      namesByKey.put(HolderKeys.KEY_6, StringTable.get(13890));
      keysByName.put(StringTable.get(13890), HolderKeys.KEY_6);
      holdersByKey.put(HolderKeys.KEY_6, holder6);
      namesByKey.put(HolderKeys.KEY_7, StringTable.get(13891));
      keysByName.put(StringTable.get(13891), HolderKeys.KEY_7);
      holdersByKey.put(HolderKeys.KEY_7, holder7);
      namesByKey.put(HolderKeys.KEY_8, StringTable.get(13892));
      keysByName.put(StringTable.get(13892), HolderKeys.KEY_8);
      holdersByKey.put(HolderKeys.KEY_8, holder8);
      namesByKey.put(HolderKeys.KEY_9, StringTable.get(13893));
      keysByName.put(StringTable.get(13893), HolderKeys.KEY_9);
      holdersByKey.put(HolderKeys.KEY_9, holder9);
      // The same three puts repeat down to KEY_33, each key taking the next StringTable index:
      // 13894 for KEY_10, and so on up to 13917 for KEY_33.
      namesByKey.put(HolderKeys.KEY_10, StringTable.get(13894));
      keysByName.put(StringTable.get(13894), HolderKeys.KEY_10);
      holdersByKey.put(HolderKeys.KEY_10, holder10);
      namesByKey.put(HolderKeys.KEY_11, StringTable.get(13895));
      keysByName.put(StringTable.get(13895), HolderKeys.KEY_11);
      holdersByKey.put(HolderKeys.KEY_11, holder11);
      namesByKey.put(HolderKeys.KEY_12, StringTable.get(13896));
      keysByName.put(StringTable.get(13896), HolderKeys.KEY_12);
      holdersByKey.put(HolderKeys.KEY_12, holder12);
      namesByKey.put(HolderKeys.KEY_13, StringTable.get(13897));
      keysByName.put(StringTable.get(13897), HolderKeys.KEY_13);
      holdersByKey.put(HolderKeys.KEY_13, holder13);
      namesByKey.put(HolderKeys.KEY_14, StringTable.get(13898));
      keysByName.put(StringTable.get(13898), HolderKeys.KEY_14);
      holdersByKey.put(HolderKeys.KEY_14, holder14);
      namesByKey.put(HolderKeys.KEY_15, StringTable.get(13899));
      keysByName.put(StringTable.get(13899), HolderKeys.KEY_15);
      holdersByKey.put(HolderKeys.KEY_15, holder15);
      namesByKey.put(HolderKeys.KEY_16, StringTable.get(13900));
      keysByName.put(StringTable.get(13900), HolderKeys.KEY_16);
      holdersByKey.put(HolderKeys.KEY_16, holder16);
      namesByKey.put(HolderKeys.KEY_17, StringTable.get(13901));
      keysByName.put(StringTable.get(13901), HolderKeys.KEY_17);
      holdersByKey.put(HolderKeys.KEY_17, holder17);
      namesByKey.put(HolderKeys.KEY_18, StringTable.get(13902));
      keysByName.put(StringTable.get(13902), HolderKeys.KEY_18);
      holdersByKey.put(HolderKeys.KEY_18, holder18);
      namesByKey.put(HolderKeys.KEY_19, StringTable.get(13903));
      keysByName.put(StringTable.get(13903), HolderKeys.KEY_19);
      holdersByKey.put(HolderKeys.KEY_19, holder19);
      namesByKey.put(HolderKeys.KEY_20, StringTable.get(13904));
      keysByName.put(StringTable.get(13904), HolderKeys.KEY_20);
      holdersByKey.put(HolderKeys.KEY_20, holder20);
      namesByKey.put(HolderKeys.KEY_21, StringTable.get(13905));
      keysByName.put(StringTable.get(13905), HolderKeys.KEY_21);
      holdersByKey.put(HolderKeys.KEY_21, holder21);
      namesByKey.put(HolderKeys.KEY_22, StringTable.get(13906));
      keysByName.put(StringTable.get(13906), HolderKeys.KEY_22);
      holdersByKey.put(HolderKeys.KEY_22, holder22);
      namesByKey.put(HolderKeys.KEY_23, StringTable.get(13907));
      keysByName.put(StringTable.get(13907), HolderKeys.KEY_23);
      holdersByKey.put(HolderKeys.KEY_23, holder23);
      namesByKey.put(HolderKeys.KEY_24, StringTable.get(13908));
      keysByName.put(StringTable.get(13908), HolderKeys.KEY_24);
      holdersByKey.put(HolderKeys.KEY_24, holder24);
      namesByKey.put(HolderKeys.KEY_25, StringTable.get(13909));
      keysByName.put(StringTable.get(13909), HolderKeys.KEY_25);
      holdersByKey.put(HolderKeys.KEY_25, holder25);
      namesByKey.put(HolderKeys.KEY_26, StringTable.get(13910));
      keysByName.put(StringTable.get(13910), HolderKeys.KEY_26);
      holdersByKey.put(HolderKeys.KEY_26, holder26);
      namesByKey.put(HolderKeys.KEY_27, StringTable.get(13911));
      keysByName.put(StringTable.get(13911), HolderKeys.KEY_27);
      holdersByKey.put(HolderKeys.KEY_27, holder27);
      namesByKey.put(HolderKeys.KEY_28, StringTable.get(13912));
      keysByName.put(StringTable.get(13912), HolderKeys.KEY_28);
      holdersByKey.put(HolderKeys.KEY_28, holder28);
      namesByKey.put(HolderKeys.KEY_29, StringTable.get(13913));
      keysByName.put(StringTable.get(13913), HolderKeys.KEY_29);
      holdersByKey.put(HolderKeys.KEY_29, holder29);
      namesByKey.put(HolderKeys.KEY_30, StringTable.get(13914));
      keysByName.put(StringTable.get(13914), HolderKeys.KEY_30);
      holdersByKey.put(HolderKeys.KEY_30, holder30);
      namesByKey.put(HolderKeys.KEY_31, StringTable.get(13915));
      keysByName.put(StringTable.get(13915), HolderKeys.KEY_31);
      holdersByKey.put(HolderKeys.KEY_31, holder31);
      namesByKey.put(HolderKeys.KEY_32, StringTable.get(13916));
      keysByName.put(StringTable.get(13916), HolderKeys.KEY_32);
      holdersByKey.put(HolderKeys.KEY_32, holder32);
      // The pattern ends at KEY_33. A new key needs all three puts plus its own holder field and
      // instance, or some lookups will miss it.
      namesByKey.put(HolderKeys.KEY_33, StringTable.get(13917));
      keysByName.put(StringTable.get(13917), HolderKeys.KEY_33);
      holdersByKey.put(HolderKeys.KEY_33, holder33);
   }

   /**
    * Does not use the tables: the text goes through BaseInputBean.decode, and the fixed byte 0 is
    * passed as the second argument to ParsedValue.
    */
   static ParsedValue fromString(String text) {
      byte marker = 0;
      return new ParsedValue(BaseInputBean.decode(text), marker);
   }

   /**
    * A key missing from holdersByKey gives null, and a null key makes Hashtable.get throw
    * NullPointerException rather than return null.
    */
   public static ConstraintsLayoutParams getParamsByKey(PreferenceManager key) {
      // The cast cannot fail for stored entries, because the static block puts only Placeholder
      // instances into this table.
      Placeholder holder = (Placeholder)holdersByKey.get(key);
      if (holder != null) {
         // Each call asks the holder again, so the result depends on that holder's create
         // rather than on anything cached here.
         return holder.create();
      } else {
         // Callers must handle null for any key outside the 33 registered ones.
         return null;
      }
   }
}
