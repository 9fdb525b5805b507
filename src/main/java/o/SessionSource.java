package o;

/**
 * Implemented by SessionProvider, the holder of connection and credential fields; it declares no
 * members.
 */
public interface SessionSource {
}
