/*
 * Subtype of GTTokenLogInput that adds no members of its own.
 */
package o;

public interface PhoneNumInput extends GTTokenLogInput {
}
