/*
 * Holds four int counters and a text buffer, both mutable and visible within the package.
 */
package app;

final class PatternState {
    final int[] counts = new int[4];
    final StringBuilder text = new StringBuilder();
}
