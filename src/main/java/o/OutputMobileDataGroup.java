package o;

/**
 * The receiving side of an element channel.
 */
public interface OutputMobileDataGroup {
}
