package o;

/**
 * An event on its way to a transport backend.
 */
public abstract class WireFormatUtf8Validation1 {
}
