package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps nothing: it reports no saved entries at init, so the tree is ready at once, and drops
 * the entries handed to it.
 */
final class DefaultConfigSink implements ConfigTree.Sink {
    @Override
    public final void onInit(InitListener listener) {
        listener.onLoaded(new ArrayList<ConfigTree.Entry>());
    }

    @Override
    public final void onEntries(List<ConfigTree.Entry> entries, long expiry) {
    }
}
