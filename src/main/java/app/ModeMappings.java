/*
 * Fills a table sized to the number of Kind values. Each Kind constant minus one maps to a fixed
 * case number from 1 to 7. Each store has its own try block, so a constant that cannot be resolved
 * at run time (NoSuchFieldError) leaves its slot at 0 instead of failing class initialization.
 */
package app;

import o.RepeatOnLifecycleHolder;

public final class ModeMappings {
  public static final int[] mapping = new int[RepeatOnLifecycleHolder.Kind.all().length];

  static {
    try {
      mapping[RepeatOnLifecycleHolder.Kind.FIRST - 1] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[RepeatOnLifecycleHolder.Kind.SECOND - 1] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[RepeatOnLifecycleHolder.Kind.THIRD - 1] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[RepeatOnLifecycleHolder.Kind.FOURTH - 1] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[RepeatOnLifecycleHolder.Kind.FIFTH - 1] = 5;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[RepeatOnLifecycleHolder.Kind.SIXTH - 1] = 6;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[RepeatOnLifecycleHolder.Kind.SEVENTH - 1] = 7;
    } catch (NoSuchFieldError e) {
    }
  }
}
