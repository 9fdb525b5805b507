/*
 * Runtime-visible, documented annotation marked with BindingMarker, holding one optional string
 * value.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@BindingMarker
public @interface NamedBinding {
    String value() default "";
}
