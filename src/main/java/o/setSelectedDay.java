package o;

/**
 * An activity that names its own screen for screen tracking.
 */
public interface setSelectedDay {
    String getScreenName();
}
