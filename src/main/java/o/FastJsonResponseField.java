/*
 * An annotation kept at run time and placed on methods. It holds an optional string value that
 * defaults to empty, and reflection can read it.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.METHOD })
public @interface FastJsonResponseField {
    String value() default "";
}
