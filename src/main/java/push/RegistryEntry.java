package push;

/**
 * The push agent client registered in Registry. Reports are sent only while one is registered.
 */
public final class RegistryEntry {
}
