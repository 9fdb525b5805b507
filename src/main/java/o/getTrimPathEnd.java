/*
 * setFillColor implementation whose constructor accepts a getStrokeColor but keeps nothing.
 */
package o;

public final class getTrimPathEnd
  implements setFillColor
{
  public getTrimPathEnd(getStrokeColor paramgetStrokeColor) {}
}
