package o;

/**
 * One send request of the transport: the event with its context, transport name, transformer and
 * encoding, as a ConcurrencyHelpers registers it.
 */
public abstract class setDrawerElevation {
}
