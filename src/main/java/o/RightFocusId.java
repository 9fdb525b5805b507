/*
 * Declares a distinct subtype with no members of its own.
 */
package o;

public final class RightFocusId extends IdentityHeaderViewCompoundDrawableLocation {}
