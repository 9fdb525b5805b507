/*
 * Documented method annotation kept at runtime, with a required string values, an optional prefix
 * that defaults to empty, and a strict flag that defaults to false.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface RouteMapping {
    String values();

    String prefix() default "";

    boolean strict() default false;
}
