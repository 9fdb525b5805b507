/*
 * A set of state values: nine nested final subclasses, each with a private constructor and one
 * public static instance, so each state exists once and can be compared by identity. Every
 * constructor path ends in DistrictMobileOutput's constructor with the byte 0.
 */
package o;

public abstract class CountryMobileOutput
extends DistrictMobileOutput {
    /**
     * Reached only through the public byte constructor; it passes 0 to DistrictMobileOutput.
     */
    private CountryMobileOutput() {
        super((byte) 0);
    }

    /**
     * The byte argument is ignored, and every instance ends up built through this() with 0 passed
     * upward.
     */
    public CountryMobileOutput(byte by) {
        this();
    }

    /**
     * Each nested state below follows the same pattern: a final class, a private constructor, and
     * a single instance in a static field created when the class initializes.
     */
    public static final class CancelledState
    extends CountryMobileOutput {
        public static final CancelledState CANCELLED = new CancelledState();

        private CancelledState() {
            super((byte) 0);
        }
    }

    public static final class ClosedState
    extends CountryMobileOutput {
        public static final ClosedState CLOSED = new ClosedState();

        private ClosedState() {
            super((byte) 0);
        }
    }

    public static final class EmptyState
    extends CountryMobileOutput {
        public static final EmptyState EMPTY = new EmptyState();

        private EmptyState() {
            super((byte) 0);
        }
    }

    public static final class ErrorState
    extends CountryMobileOutput {
        public static final ErrorState ERROR = new ErrorState();

        private ErrorState() {
            super((byte) 0);
        }
    }

    public static final class OpenState
    extends CountryMobileOutput {
        public static final OpenState OPEN = new OpenState();

        private OpenState() {
            super((byte) 0);
        }
    }

    public static final class PausedState
    extends CountryMobileOutput {
        public static final PausedState PAUSED = new PausedState();

        private PausedState() {
            super((byte) 0);
        }
    }

    public static final class ProcessingState
    extends CountryMobileOutput {
        public static final ProcessingState PROCESSING = new ProcessingState();

        private ProcessingState() {
            super((byte) 0);
        }
    }

    public static final class ReadingState
    extends CountryMobileOutput {
        public static final ReadingState READING = new ReadingState();

        private ReadingState() {
            super((byte) 0);
        }
    }

    public static final class WritingState
    extends CountryMobileOutput {
        public static final WritingState WRITING = new WritingState();

        private WritingState() {
            super((byte) 0);
        }
    }

}
