package o;

/**
 * TimeSource on the system wall clock, which can jump if the device time changes.
 */
public final class Clock implements TimeSource {

    public static Clock instance = null;

    public static Clock getInstance() {
        if (instance == null) {
            instance = new Clock();
        }
        return instance;
    }

    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
