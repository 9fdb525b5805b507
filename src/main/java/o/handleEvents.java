package o;

/**
 * The handler a TrackEventListener is made for.
 */
public interface handleEvents {
}
