package o;

/**
 * Implemented by EnabledFlag, which reports a private flag.
 */
public interface Enableable {
  /**
   * Returns whether the object is currently enabled.
   *
   * @return {@code true} if this object is enabled, {@code false} if it is disabled.
   */
  boolean isEnabled();
}
