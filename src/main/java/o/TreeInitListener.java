package o;

import java.util.List;

/**
 * Pushes the sink's saved entries into the tree, then opens the tree's ready latch.
 */
final class TreeInitListener implements InitListener {
    private final ConfigTree tree;

    TreeInitListener(ConfigTree tree) {
        this.tree = tree;
    }

    @Override
    public final void onLoaded(List<ConfigTree.Entry> entries) {
        for (ConfigTree.Entry entry : entries) {
            this.tree.process(ConfigTree.nest(entry.key, entry.value));
        }
        this.tree.ready.countDown();
    }
}
