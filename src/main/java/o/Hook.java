/*
 * Interface with no methods; NONE is a shared instance with no behaviour.
 */
package o;

public interface Hook {
    public static final Hook NONE = new Hook() {
    };
}
