/*
 * Abstraction for asking whether a network connection is currently available.
 */
package app;

public interface ConnectionChecker {
    boolean isConnected();
}
