package app;

/**
 * Unparcels reply extras: play-services' cloud-messaging loader reads the host's messenger as the
 * library's messenger class, and every other class as usual.
 */
final class ExtrasClassLoader extends ClassLoader {
    private final ClassLoader delegate = new com.google.android.gms.cloudmessaging.zzc();

    @Override
    protected final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        return this.delegate.loadClass(name);
    }
}
