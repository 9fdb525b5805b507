/*
 * Resolves shared objects by keying maps on class names. Each getter first looks in the inherited
 * overrides map and accepts the value only if it has the wanted type. Failing that, getDialog and
 * getErrorPopupCloseType build fresh defaults on every call. getFragment, getTextLabel and
 * getMonthParams instead create one default under the lock of the inherited defaults map and store
 * it there for reuse. getLongDisplayText only reads the two maps. All callers share INSTANCE,
 * because the constructor is private.
 */
package o;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import hooks.android.StringTable;

public final class setLabelText extends getTextItemToShow {
   /**
    * The single instance; getErrorPopupCloseType and getFragment reach other getters and maps
    * through it rather than through this, which is the same object.
    */
   public static final setLabelText INSTANCE = new setLabelText();
   /**
    * A static LinkedHashMap, so iteration follows insertion order; getRegistry hands out this same
    * map, so changes made through it are seen by every caller.
    */
   private static final Map<String, GTDialogGTDialogContentType<?>> registry = new LinkedHashMap<>();

   private setLabelText() {
   }

   // Registered override, or a fresh default; defaults are not cached.
   public final GTDialog getDialog() {
      AbstractMap overrides = this.overrides;
      // Keys are fully qualified class names, such as the value of GTDialog.class.getName(), so an
      // override must be stored under exactly that string to be found.
      String name = GTDialog.class.getName();
      CardChangePinActivity.checkNotNullExpressionValue(name, StringTable.getString(15059));
      Object registered = overrides.get(name);
      // A value of another type under the key is treated like a missing key, so the default is
      // used.
      GTDialog dialog = registered instanceof GTDialog ? (GTDialog) registered : null;
      return dialog == null ? (GTDialog) new JavaHttpUtilsServerException() : dialog;
   }

   public final BaseFragmentERRORPOPUPCLOSETYPE getErrorPopupCloseType() {
      AbstractMap overrides = this.overrides;
      String name = BaseFragmentERRORPOPUPCLOSETYPE.class.getName();
      CardChangePinActivity.checkNotNullExpressionValue(name, StringTable.getString(15060));
      Object registered = overrides.get(name);
      BaseFragmentERRORPOPUPCLOSETYPE closeType = registered instanceof BaseFragmentERRORPOPUPCLOSETYPE
            ? (BaseFragmentERRORPOPUPCLOSETYPE) registered : null;
      // The default wraps the result of getDialog, so a registered GTDialog override also shapes
      // this default; neither object is stored, and each call without an override builds new ones.
      return closeType == null
            ? (BaseFragmentERRORPOPUPCLOSETYPE) new UnSupportedVersionException(INSTANCE.getDialog())
            : closeType;
   }

   public final GTBaseDialogFragment getFragment() {
      AbstractMap overrides = this.overrides;
      String name = GTBaseDialogFragment.class.getName();
      CardChangePinActivity.checkNotNullExpressionValue(name, StringTable.getString(15048));
      Object registered = overrides.get(name);
      GTBaseDialogFragment fragment = registered instanceof GTBaseDialogFragment ? (GTBaseDialogFragment) registered : null;
      if (fragment == null) {
         // getFragment, getTextLabel and getMonthParams all lock this same map, so only one thread
         // at a time checks for and fills any of their defaults.
         synchronized (this.defaults) {
            String defaultName = GTBaseDialogFragment.class.getName();
            CardChangePinActivity.checkNotNullExpressionValue(defaultName, StringTable.getString(15049));
            // The cast requires defaults to be a ConcurrentMap at run time; otherwise a
            // ClassCastException is thrown.
            ConcurrentMap<String, Object> defaults = (ConcurrentMap) this.defaults;
            Object created = defaults.get(defaultName);
            if (created == null) {
               AbstractMap sharedOverrides = INSTANCE.overrides;
               String displayNameKey = setDisplayName.class.getName();
               CardChangePinActivity.checkNotNullExpressionValue(displayNameKey, StringTable.getString(15050));
               Object registeredName = sharedOverrides.get(displayNameKey);
               // The new fragment's display name follows the same rule: a registered
               // setDisplayName, else a new setDisplayValue that is not stored anywhere.
               setDisplayName displayName = registeredName instanceof setDisplayName ? (setDisplayName) registeredName : null;
               setDisplayName usedName = displayName == null ? (setDisplayName) new setDisplayValue() : displayName;
               created = new ProgressDialogFragment(usedName);
               // putIfAbsent keeps a value already stored under the key and returns it; using that
               // value means every caller gets the same fragment.
               Object previous = defaults.putIfAbsent(defaultName, created);
               if (previous != null) {
                  created = previous;
               }
            }

            if (created == null) {
               String message = StringTable.getString(15051);
               throw new NullPointerException(message);
            }

            // Unlike the overrides lookup, a stored default of the wrong type is not skipped: this
            // cast throws ClassCastException.
            fragment = (GTBaseDialogFragment) created;
         }
      }

      return fragment;
   }

   // Only looks up existing instances; nothing is created here.
   public final getLongDisplayText getLongDisplayText() {
      AbstractMap overrides = this.overrides;
      String name = getLongDisplayText.class.getName();
      String message = StringTable.getString(15052);
      CardChangePinActivity.checkNotNullExpressionValue(name, message);
      Object registered = overrides.get(name);
      getLongDisplayText text = registered instanceof getLongDisplayText ? (getLongDisplayText) registered : null;
      // This fallback takes no lock and never creates an entry, so the method returns null when
      // neither map holds a getLongDisplayText.
      if (text == null) {
         AbstractMap defaults = this.defaults;
         String defaultName = getLongDisplayText.class.getName();
         CardChangePinActivity.checkNotNullExpressionValue(defaultName, message);
         Object created = defaults.get(defaultName);
         text = created instanceof getLongDisplayText ? (getLongDisplayText) created : null;
      }

      return text;
   }

   public final getLabelText getTextLabel() {
      AbstractMap overrides = this.overrides;
      String name = getLabelText.class.getName();
      CardChangePinActivity.checkNotNullExpressionValue(name, StringTable.getString(15053));
      Object registered = overrides.get(name);
      getLabelText text = registered instanceof getLabelText ? (getLabelText) registered : null;
      if (text == null) {
         synchronized (this.defaults) {
            String defaultName = getLabelText.class.getName();
            CardChangePinActivity.checkNotNullExpressionValue(defaultName, StringTable.getString(15054));
            ConcurrentMap<String, Object> defaults = (ConcurrentMap) this.defaults;
            Object created = defaults.get(defaultName);
            if (created == null) {
               // The default label text is a setCssClass built with a zero byte argument and
               // stored once, like the fragment default.
               created = new setCssClass((byte) 0);
               Object previous = defaults.putIfAbsent(defaultName, created);
               if (previous != null) {
                  created = previous;
               }
            }

            if (created == null) {
               throw new NullPointerException(StringTable.getString(15055));
            }

            text = (getLabelText) created;
         }
      }

      return text;
   }

   // Registered override, else a lazily created shared default.
   public final setMonthParams getMonthParams() {
      AbstractMap overrides = this.overrides;
      String name = setMonthParams.class.getName();
      CardChangePinActivity.checkNotNullExpressionValue(name, StringTable.getString(15056));
      Object registered = overrides.get(name);
      setMonthParams params = registered instanceof setMonthParams ? (setMonthParams) registered : null;
      if (params == null) {
         synchronized (this.defaults) {
            String defaultName = setMonthParams.class.getName();
            CardChangePinActivity.checkNotNullExpressionValue(defaultName, StringTable.getString(15057));
            ConcurrentMap<String, Object> defaults = (ConcurrentMap) this.defaults;
            Object created = defaults.get(defaultName);
            if (created == null) {
               created = new setMonthParams();
               Object previous = defaults.putIfAbsent(defaultName, created);
               if (previous != null) {
                  created = previous;
               }
            }

            if (created == null) {
               throw new NullPointerException(StringTable.getString(15058));
            }

            params = (setMonthParams) created;
         }
      }

      return params;
   }

   public static Map<String, GTDialogGTDialogContentType<?>> getRegistry() {
      return registry;
   }
}
