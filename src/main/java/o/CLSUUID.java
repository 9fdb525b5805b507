package o;

/**
 * Tells callbacks when the app may use the network.
 */
public abstract class CLSUUID {
    public abstract void addCallback(NetworkCallback callback);
}
