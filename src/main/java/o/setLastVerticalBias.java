/*
 * Ties a setMaxElementsWrap registry to a SavedStateRegistryOwner's lifecycle. create builds the
 * controller, and attach registers a Recreator observer before handing the lifecycle to the
 * registry. performRestore attaches first if that has not happened yet, then lets the registry
 * restore. performSave passes the bundle straight to the registry.
 */
package o;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistryOwner;

import hooks.android.StringTable;

public final class setLastVerticalBias {
   public static final setLastVerticalBias.Companion Companion = new setLastVerticalBias.Companion((byte) 0);
   private boolean attached;
   private final SavedStateRegistryOwner owner;
   public final setMaxElementsWrap registry;

   private setLastVerticalBias(SavedStateRegistryOwner owner) {
      this.owner = owner;
      this.registry = new setMaxElementsWrap();
   }

   public final setMaxElementsWrap getRegistry() {
      return this.registry;
   }

   public final void attach() {
      Lifecycle lifecycle = this.owner.getLifecycle();
      // Attaching is only allowed while the lifecycle is still INITIALIZED; any later state throws
      // IllegalStateException.
      if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
         throw new IllegalStateException(StringTable.getString(21398).toString());
      } else {
         lifecycle.addObserver(new androidx.savedstate.Recreator(this.owner));
         this.registry.attachToLifecycle(lifecycle);
         this.attached = true;
      }
   }

   public final void performRestore(Bundle savedState) {
      if (!this.attached) {
         this.attach();
      }

      Lifecycle lifecycle = this.owner.getLifecycle();
      Lifecycle.State state = lifecycle.getCurrentState();
      // STARTED or RESUMED throws, with the current state appended to the message; earlier states,
      // and DESTROYED, reach the registry.
      if (state.isAtLeast(Lifecycle.State.STARTED)) {
         StringBuilder message = (new StringBuilder(StringTable.getString(21396))).append(lifecycle.getCurrentState());
         throw new IllegalStateException(message.toString().toString());
      } else {
         this.registry.performRestore(savedState);
      }
   }

   public final void performSave(Bundle outBundle) {
      CardChangePinActivity.checkNotNullParameter(outBundle, StringTable.getString(21397));
      this.registry.performSave(outBundle);
   }

   public static final setLastVerticalBias create(SavedStateRegistryOwner owner) {
      CardChangePinActivity.checkNotNullParameter(owner, StringTable.getString(21395));
      return new setLastVerticalBias(owner, (byte) 0);
   }

   /**
    * The byte argument is ignored; create passes 0.
    */
   public setLastVerticalBias(SavedStateRegistryOwner owner, byte marker) {
      this(owner);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }
   }
}
