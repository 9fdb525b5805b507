/*
 * Runtime-retained parameter annotation with an optional key string and an encoding string that
 * defaults to binary.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface FloatKey {
  String key() default "";
  String encoding() default "binary";
}
