/*
 * Callback that takes no arguments and returns nothing, run for its side effects.
 */
package app;

public interface Task {
  void run();
}
