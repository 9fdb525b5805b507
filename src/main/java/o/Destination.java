package o;

/**
 * Where a transition resolved for a screen class leads.
 */
public interface Destination {
}
