package o;

/**
 * View tag keys under the names the transition code reads them by.
 */
final class ViewTags {

    private ViewTags() {
    }

    static final class Keys {
        /**
         * Holds a view's alpha saved before a transition scales it.
         */
        static final int alphaTag = R.id.save_non_transition_alpha;

        private Keys() {
        }
    }
}
