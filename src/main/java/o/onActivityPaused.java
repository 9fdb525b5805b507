package o;

/**
 * An observer registered under a name.
 */
public interface onActivityPaused {
}
