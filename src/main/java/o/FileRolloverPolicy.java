package o;

/**
 * Rolls a file over on demand or cancels any time-based rollover.
 */
public interface FileRolloverPolicy {
  /**
   * Rolls the current file over.
   */
  boolean rollFileOver();
  
  void cancelTimeBasedFileRollOver();
}
