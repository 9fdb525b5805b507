/*
 * A single yes-or-no test that callers read through isSatisfied.
 */
package app;

public interface Condition {

    boolean isSatisfied();

}
