package o;

/**
 * The overlay of a view, as ImageFilterButton.sceneFor hands it out.
 */
public interface setScene {
}
