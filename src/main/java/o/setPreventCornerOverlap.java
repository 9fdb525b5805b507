package o;

/**
 * Extra inputs handed along when getPreventCornerOverlap creates a getRadius.
 */
public interface setPreventCornerOverlap {
}
