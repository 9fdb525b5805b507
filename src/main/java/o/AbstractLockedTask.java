/*
 * Runs a subclass's doWork while holding the detector's lock, taken through getLock. If the thread
 * was interrupted the work is skipped. A RuntimeException from doWork is passed to the detector's
 * state manager through handleFailure and is not rethrown.
 */
package o;

abstract class AbstractLockedTask implements Runnable {
    final UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 detector;

    protected abstract void doWork();

    @Override // java.lang.Runnable
    public final void run() {
        UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.getLock(this.detector).lock();
        try {
            // Thread.interrupted also clears the interrupt flag. On this early return the lock is
            // still released by the finally block.
            if (Thread.interrupted()) {
                return;
            }
            try {
                doWork();
            } catch (RuntimeException e) {
                UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.getStateManager(this.detector).handleFailure(e);
            }
        } finally {
            UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28.getLock(this.detector).unlock();
        }
    }

    /**
     * The second argument is not stored or used.
     */
    AbstractLockedTask(UnprecomputeTextOnModificationSpannablePrecomputedTextDetector_28 unprecomputeTextOnModificationSpannablePrecomputedTextDetector_28, UnprecomputeTextOnModificationSpannablePrecomputedTextDetector marker) {
        this.detector = unprecomputeTextOnModificationSpannablePrecomputedTextDetector_28;
    }
}
