/*
 * Passes x and y to FileLogStore and keeps an extra scale value.
 */
package o;

public final class ScaledPoint extends FileLogStore {
  final float scale;

  ScaledPoint(float x, float y, float scale) {
    super(x, y);
    this.scale = scale;
  }
}
