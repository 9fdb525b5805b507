/*
 * Runtime-visible annotation for types, carrying three strings, a flags int that defaults to 1,
 * and an id array.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ViewWithErrorView {
    String layout() default "";

    String tag() default "";

    String name() default "";

    int flags() default 1;

    int[] ids() default {};
}
