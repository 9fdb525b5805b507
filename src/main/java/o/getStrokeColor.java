package o;

/**
 * What getTrimPathEnd is made from; it declares no members.
 */
public interface getStrokeColor {
}
