package o;

/**
 * Holds the seven kinds that KindSwitchMap, requireActivity and BackStackRecordState number their
 * cases by.
 */
public final class RepeatOnLifecycleHolder {
    private RepeatOnLifecycleHolder() {
    }

    /**
     * Kind values run from 1 to 7.
     */
    public static final class Kind {
        public static final int FIRST = 1;
        public static final int SECOND = 2;
        public static final int THIRD = 3;
        public static final int FOURTH = 4;
        public static final int FIFTH = 5;
        public static final int SIXTH = 6;
        public static final int SEVENTH = 7;

        private Kind() {
        }

        public static int[] all() {
            return new int[]{FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH};
        }
    }
}
