/*
 * Declares a marker annotation for parameters, methods and fields, itself annotated with
 * setYearText.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@setYearText
public @interface handleSessionLength {
}
