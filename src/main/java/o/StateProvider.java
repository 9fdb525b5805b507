/*
 * Interface exposing a state code, a readiness flag and a HostState.
 */
package o;

interface StateProvider {
    int getStateCode();

    boolean isReady();

    HostState getHost();
}
