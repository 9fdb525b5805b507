package o;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The ScopedManager of one owner. Its entries live in a ViewModel of the owner's store, so they
 * outlive a configuration change of the owner and are dropped when the store is cleared.
 */
final class ViewModelStoreHolder extends ScopedManager {
    private final LifecycleOwner owner;
    private final Scope scope;

    ViewModelStoreHolder(LifecycleOwner owner, ViewModelStore store) {
        this.owner = owner;
        this.scope = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(Scope.class);
    }

    @Override
    @Deprecated
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.print(prefix);
        writer.print(owner);
        writer.print(' ');
        writer.println(scope.entries.size());
        for (Object entry : scope.entries) {
            writer.print(prefix);
            writer.print("  ");
            writer.println(entry);
        }
    }

    @Override
    public final void reset() {
        scope.entries.clear();
    }

    /** The entries of one store. */
    public static final class Scope extends ViewModel {
        final List<Object> entries = new ArrayList<>();

        @Override
        protected final void onCleared() {
            entries.clear();
        }
    }
}
