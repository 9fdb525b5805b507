/*
 * A parameter annotation kept at run time, so reflection can read the encoding name given on each
 * parameter.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(value = {ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingParam {
    // When a use leaves it unset, the encoding is the string "binary".
    String encoding() default "binary";
}
