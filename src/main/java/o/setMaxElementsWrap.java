package o;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;

/**
 * The saved-state registry that setLastVerticalBias ties to its owner's lifecycle; attaching,
 * restoring and saving are done by the served SavedStateRegistry.
 */
public final class setMaxElementsWrap {
    private final SavedStateRegistry registry = new SavedStateRegistry();

    public final void attachToLifecycle(Lifecycle lifecycle) {
        this.registry.performAttach$savedstate_release(lifecycle);
    }

    public final void performRestore(Bundle savedState) {
        this.registry.performRestore$savedstate_release(savedState);
    }

    public final void performSave(Bundle outBundle) {
        this.registry.performSave(outBundle);
    }
}
