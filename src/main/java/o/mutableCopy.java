package o;

/**
 * Told once when an event has been scheduled: with null on success, or with the exception that
 * stopped it.
 */
public interface mutableCopy {
    void onSchedule(Exception error);
}
