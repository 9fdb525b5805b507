package o;

/**
 * The state of the host that a StateProvider reports; it declares no members.
 */
interface HostState {
}
