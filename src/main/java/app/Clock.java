/*
 * Declares a single method that returns a time in milliseconds.
 */
package app;

public interface Clock {
   long getTimeMillis();
}
