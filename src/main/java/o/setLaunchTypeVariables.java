/*
 * Converts a sessionHasTimedOut input into a value of type T.
 */
package o;

public interface setLaunchTypeVariables<T> {
   T valueOf(sessionHasTimedOut input);
}
