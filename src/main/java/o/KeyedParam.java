/*
 * A runtime-retained parameter annotation that gives each annotated parameter a key and an
 * optional boolean flag.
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
public @interface KeyedParam {
    // It has no default, so every use of the annotation must name a key.
    String key();

    boolean flag() default false;
}
