package o;

/**
 * Hears that Google Play services was updated on the device: clear() is called once the update
 * has been seen.
 */
public abstract class OwnerCallback {
    public abstract void clear();
}
