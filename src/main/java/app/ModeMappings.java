package app;

public final class ModeMappings {
  /**
   * Each assignment has its own try. A missing constant leaves only its slot at 0, and the other
   * slots still fill.
   */
  public static final int[] mapping = new int[Modes.Mode.values().length];

  static {
    try {
      mapping[Modes.Mode.FIRST - 1] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[Modes.Mode.SECOND - 1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[Modes.Mode.THIRD - 1] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[Modes.Mode.FOURTH - 1] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[Modes.Mode.FIFTH - 1] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[Modes.Mode.SIXTH - 1] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[Modes.Mode.SEVENTH - 1] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
