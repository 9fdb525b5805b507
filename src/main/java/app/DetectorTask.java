/*
 * Copies the detector's current value into its state, then passes that value and the detector's
 * store to each watcher in list order.
 */
package app;

import java.util.ArrayList;
import java.util.List;

final class DetectorTask extends BaseTask {
    final PrecomputedTextDetector detector;
    private final ArrayList<Watchers.Watcher> listeners;

    public DetectorTask(PrecomputedTextDetector detector, ArrayList listeners) {
        super(detector, null);
        this.detector = detector;
        this.listeners = listeners;
    }

    @Override
    public final void doWork() {
        PrecomputedTextDetector precomputedTextDetector = this.detector;
        // The state is set before any watcher runs, so every watcher gets the same new value.
        PrecomputedTextDetector.getState(precomputedTextDetector).state.value = PrecomputedTextDetector.getCurrentValue(precomputedTextDetector);
        List<Watchers.Watcher> list = this.listeners;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((Watchers.Watcher) list.get(i)).notifyWatcher(PrecomputedTextDetector.getStore(this.detector), PrecomputedTextDetector.getState(this.detector).state.value);
        }
    }
}
