/*
 * Runtime-retained annotation for fields with two boolean flags, required and enabled, both true
 * unless set, so reflection can read them while the app runs.
 */
package app;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Retry {
    boolean required() default true;

    boolean enabled() default true;
}
