package o;

/**
 * The window id of a view, as ImageFilterButton.imageResourceFor hands it out.
 */
public interface setAltImageResource {
}
