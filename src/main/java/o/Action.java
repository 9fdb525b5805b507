/*
 * Single-method callback whose perform takes no arguments and returns nothing.
 */
package o;

public interface Action {
    void perform();
}
