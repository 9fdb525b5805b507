package o;

import java.util.List;

/**
 * Told once by a ConfigTree.Sink which entries it had saved, when the sink is set up.
 */
interface InitListener {
    void onLoaded(List<ConfigTree.Entry> entries);
}
