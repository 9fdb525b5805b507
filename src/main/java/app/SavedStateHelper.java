/*
 * Tracks saved-state providers keyed by string and restores or saves their bundles.
 * attachToLifecycle must be called once first. performRestore then runs once to capture the nested
 * bundle from the incoming state, after which consumeRestoredStateForKey hands out each key's
 * bundle a single time. performSave merges the restored entries not yet consumed with fresh
 * bundles from every registered provider into one nested bundle. The lifecycle observer toggles
 * allowingSave, and registerClass only accepts classes while it is true.
 */
package app;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.Iterator;
import java.util.Map;

import hooks.android.StringTable;
import o.CardChangePinActivity;

public final class SavedStateHelper {
   private static final Marker marker = new Marker();
   /**
    * The observer sets this to true on ON_START and to false on ON_STOP. It starts as true, so
    * registerClass works before the first event.
    */
   private boolean allowingSave = true;
   /**
    * Set once by attachToLifecycle. performRestore throws until it is set, and a second attach
    * throws.
    */
   private boolean attached;
   /**
    * Created by the first registerClass call and reused afterwards; it collects the registered
    * class names.
    */
   private androidx.savedstate.Recreator.SavedStateProvider recreator;
   /**
    * Set by performRestore. consumeRestoredStateForKey throws until it is set, and a second
    * restore throws.
    */
   private boolean restored;
   /**
    * Entries are removed as they are consumed, and the bundle is set to null once it is empty.
    */
   private Bundle restoredState;
   /**
    * Providers are kept in registration order, with unique keys.
    */
   private final LinkedEntryMap<String, SavedStateProvider> providers = new LinkedEntryMap<>();

   /**
    * Returns the restored bundle for the key and removes it, so a second call for the same key
    * returns null. It also returns null when nothing was restored.
    */
   public final Bundle consumeRestoredStateForKey(String key) {
      String message = StringTable.a(28593);
      CardChangePinActivity.checkNotNullParameter(key, message);
      if (this.restored) {
         Bundle state = this.restoredState;
         Bundle result;
         if (state != null) {
            if (state != null) {
               state = state.getBundle(key);
            } else {
               state = null;
            }

            result = state;
         } else {
            result = null;
         }

         state = this.restoredState;
         if (state != null) {
            state.remove(key);
         }

         state = this.restoredState;
         // Once every restored key has been consumed, the bundle itself is released.
         if (state == null || state.isEmpty()) {
            this.restoredState = null;
         }

         return result;
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(StringTable.a(28594));
         throw new IllegalStateException(builder.toString().toString());
      }
   }

   /**
    * Keys are unique: registering a second provider under a taken key throws and keeps the first
    * provider.
    */
   public final void registerSavedStateProvider(String key, SavedStateProvider provider) {
      String message = StringTable.a(28606);
      CardChangePinActivity.checkNotNullParameter(key, message);
      CardChangePinActivity.checkNotNullParameter(provider, message);
      if (this.providers.putIfAbsent(key, provider) != null) {
         throw new IllegalArgumentException(StringTable.a(28607));
      }
   }

   /**
    * Scans the providers linearly in registration order and returns null for an unknown key.
    */
   public final SavedStateProvider getSavedStateProvider(String key) {
      String message = StringTable.a(28608);
      CardChangePinActivity.checkNotNullParameter(key, message);
      for (java.util.Map.Entry<String, SavedStateProvider> entry : this.providers) {
         CardChangePinActivity.checkNotNullExpressionValue(entry, message);
         String entryKey = entry.getKey();
         SavedStateProvider provider = entry.getValue();
         if (CardChangePinActivity.areEqual(entryKey, key)) {
            return provider;
         }
      }

      return null;
   }

   /**
    * A null savedState, or one without the nested entry, leaves restoredState null but still marks
    * the state as restored.
    */
   public final void performRestore(Bundle savedState) {
      if (this.attached) {
         if (!this.restored) {
            Bundle state = null;
            if (savedState != null) {
               state = savedState.getBundle(StringTable.a(28595));
            }

            this.restoredState = state;
            this.restored = true;
         } else {
            StringBuilder builder = new StringBuilder();
            builder.append(StringTable.a(28596));
            throw new IllegalStateException(builder.toString().toString());
         }
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(StringTable.a(28597));
         throw new IllegalStateException(builder.toString().toString());
      }
   }

   /**
    * Leftover restored entries are copied first, so a provider under the same key overwrites them
    * with its fresh bundle. For example, restored {a, b} plus a provider for b gives {a, b from
    * the provider}.
    */
   public final void performSave(Bundle outState) {
      String message = StringTable.a(28598);
      CardChangePinActivity.checkNotNullParameter(outState, message);
      Bundle state = new Bundle();
      Bundle restored = this.restoredState;
      if (restored != null) {
         state.putAll(restored);
      }

      LinkedEntryMap.EntryIterator entryIterator = this.providers.new EntryIterator();
      this.providers.iterators.put(entryIterator, Boolean.FALSE);
      CardChangePinActivity.checkNotNullExpressionValue(entryIterator, message);
      Iterator entries = (Iterator)entryIterator;

      while(entries.hasNext()) {
         java.util.Map.Entry entry = (java.util.Map.Entry)entries.next();
         state.putBundle((String)entry.getKey(), ((SavedStateProvider)entry.getValue()).saveState());
      }

      // The state is empty only when there are no leftover restored entries and no providers; in
      // that case outState is left untouched.
      if (!state.isEmpty()) {
         outState.putBundle(StringTable.a(28599), state);
      }

   }

   /**
    * Rejects classes after ON_STOP with IllegalStateException. The class must declare a
    * no-argument constructor of any visibility, or IllegalArgumentException is thrown naming the
    * class.
    */
   public final void registerClass(Class<? extends SavedStateHelper.Observer> type) {
      String message = StringTable.a(28602);
      CardChangePinActivity.checkNotNullParameter(type, message);
      if (this.allowingSave) {
         androidx.savedstate.Recreator.SavedStateProvider current = this.recreator;
         // The recreator is bound to this helper on first use, so every registered class name ends
         // up in the same set.
         this.recreator = current == null ? new androidx.savedstate.Recreator.SavedStateProvider(this) : current;

         try {
            type.getDeclaredConstructor();
         } catch (NoSuchMethodException e) {
            StringBuilder builder = new StringBuilder();
            builder.append(StringTable.a(28603));
            builder.append(type.getSimpleName());
            builder.append(StringTable.a(28604));
            throw new IllegalArgumentException(builder.toString(), (Throwable)e);
         }

         androidx.savedstate.Recreator.SavedStateProvider provider = this.recreator;
         if (provider != null) {
            String className = type.getName();
            CardChangePinActivity.checkNotNullExpressionValue(className, message);
            CardChangePinActivity.checkNotNullParameter(className, message);
            provider.classes.add(className);
         }
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(StringTable.a(28605));
         throw new IllegalStateException(builder.toString().toString());
      }
   }

   public final void attachToLifecycle(Lifecycle lifecycle) {
      CardChangePinActivity.checkNotNullParameter(lifecycle, StringTable.a(28600));
      if (!this.attached) {
         SavedStateHelper helper = this;
         // The lambda captures this helper, so the helper stays reachable for as long as the
         // lifecycle holds the observer. Events other than start and stop leave allowingSave
         // unchanged.
         EventObserver observer = (source, event) -> {
            String message = StringTable.a(28592);
            CardChangePinActivity.checkNotNullParameter(helper, message);
            CardChangePinActivity.checkNotNullParameter(source, message);
            CardChangePinActivity.checkNotNullParameter(event, message);
            if (event == Lifecycle.Event.ON_START) {
               helper.allowingSave = true;
            } else if (event == Lifecycle.Event.ON_STOP) {
               helper.allowingSave = false;
            }

         };
         lifecycle.valueOf((StateObserver)observer);
         this.attached = true;
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(StringTable.a(28601));
         throw new IllegalStateException(builder.toString().toString());
      }
   }

   public interface Observer {
      void onEvent(StateRegistryOwner owner);
   }

   private static final class Marker {
   }

   /**
    * Supplies the bundle stored under its registered key each time performSave runs.
    */
   public interface SavedStateProvider {
      Bundle saveState();
   }
}
