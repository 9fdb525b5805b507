package o;

/**
 * Where an event is sent: the transport context it is stored and scheduled under.
 */
public abstract class setDrawerShadow {
}
