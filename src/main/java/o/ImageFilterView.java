package o;

/**
 * Marker interface that declares no members.
 */
public interface ImageFilterView {


}
