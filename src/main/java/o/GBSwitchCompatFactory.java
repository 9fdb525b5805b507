/*
 * Returns a new GBSwitchCompat on each call; the singleton itself holds no state.
 */
package o;

final class GBSwitchCompatFactory {
  public static final GBSwitchCompatFactory INSTANCE = new GBSwitchCompatFactory();

  private GBSwitchCompatFactory() {}

  public static GBSwitchCompat create() {
    return new GBSwitchCompat();
  }
}
