/*
 * Single-method contract that reports whether the current element is an end tag.
 */
package app;

public interface EndTagCheck {
    boolean isEndTag();
}
