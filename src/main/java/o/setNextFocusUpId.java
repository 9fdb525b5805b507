package o;

/**
 * Base type of IdentityHeaderViewCompoundDrawableLocation; it holds no state.
 */
class setNextFocusUpId {
}
