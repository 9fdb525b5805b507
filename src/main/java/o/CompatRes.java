package o;

/**
 * The compat library's resources that DrawableResourceManager names.
 */
final class CompatRes {
    private CompatRes() {
    }

    static final class drawable {
        /** The vector drawable whose inflated class shows that vector support works. */
        static final int vectorTest = R.drawable.abc_vector_test;

        private drawable() {
        }
    }
}
