package o;

/**
 * Handles the events an EventParameterListener passes on.
 */
public interface getEvar {
}
