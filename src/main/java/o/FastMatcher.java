package o;

/**
 * Base of the character matchers that test one character at a time without precomputation.
 */
abstract class FastMatcher extends FragmentSavedState {

    FastMatcher() {
    }
}
