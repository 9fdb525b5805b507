package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds a list of classes that is readable at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassListAnnotation {
  /**
   * Has no default, so every use must supply the array; it may be empty.
   */
  Class<?>[] types();
}
