/*
 * Subclass of setNextFocusUpId that adds only a public no-argument constructor.
 */
package o;

class IdentityHeaderViewCompoundDrawableLocation extends setNextFocusUpId {
    public IdentityHeaderViewCompoundDrawableLocation() {}
}
