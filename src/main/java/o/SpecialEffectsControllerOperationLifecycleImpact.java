package o;

/**
 * An operation of the analytics runtime that ends once: completed (its runnable
 * FragmentReuseViolation runs), failed (its failure callback FragmentStrictModeFlag is called) or
 * timed out (its delayed task getPreviousFragmentId runs). The first of the three decides the
 * outcome; later ones change nothing. Nothing in the tree creates one.
 */
final class SpecialEffectsControllerOperationLifecycleImpact {
    static final int PENDING = 0;
    static final int COMPLETED = 1;
    static final int FAILED = 2;
    static final int TIMED_OUT = 3;

    private int outcome = PENDING;

    final synchronized void complete() {
        end(COMPLETED);
    }

    final synchronized void fail() {
        end(FAILED);
    }

    /**
     * The delayed task's end: true when the operation was still pending, and so has now timed out.
     */
    final synchronized boolean getMediaId() {
        return end(TIMED_OUT);
    }

    private boolean end(int outcome) {
        if (this.outcome != PENDING) {
            return false;
        }
        this.outcome = outcome;
        return true;
    }
}
