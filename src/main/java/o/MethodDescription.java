/*
 * A runtime-retained method annotation that holds a free-text description for reflection code to
 * read.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.METHOD})
public @interface MethodDescription {

    // When a use omits it, the description is the empty string.
    String description() default "";
}
