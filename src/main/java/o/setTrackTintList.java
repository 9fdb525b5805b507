package o;

/**
 * The default instance of a message type that a setThumbTintMode describes.
 */
public interface setTrackTintList {
}
