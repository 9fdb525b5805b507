package o;

/**
 * The installer-package lookup that getTrackingParameters keeps beside its ids; its callers use no
 * member of it yet.
 */
public final class getTime {
}
