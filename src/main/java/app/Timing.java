package app;

/**
 * Timing pieces: AdapterHolder keeps the time source its events are stamped from.
 */
public final class Timing {
    private Timing() {
    }

    public interface TimeSource {
    }
}
