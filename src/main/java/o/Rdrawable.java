/*
 * Contract with one method, values(), which returns a boolean.
 */
package o;

public interface Rdrawable {
    boolean values();
}
