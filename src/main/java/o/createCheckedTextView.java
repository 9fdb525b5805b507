/*
 * Fixed-capacity object pool backed by a 256-slot array used as a stack: releases push and acquire
 * pops the most recently released object. Releases beyond capacity are dropped.
 */
package o;

final class createCheckedTextView {

    static final class values<T> implements Pool<T> {
        private final Object[] getCharacterSetECIByName = new Object[256];
        private int values;

        /**
         * Releases the first i elements, with i clamped to tArr.length; elements beyond free
         * capacity are skipped. Example: with 250 held, releasing 10 keeps 6.
         */
        @Override
        public final void getCharacterSetECIByName(T[] tArr, int i) {
            if (i > tArr.length) {
                i = tArr.length;
            }
            for (int i2 = 0; i2 < i; i2++) {
                T t = tArr[i2];
                int i3 = this.values;
                Object[] objArr = this.getCharacterSetECIByName;
                if (i3 < objArr.length) {
                    objArr[i3] = t;
                    this.values = i3 + 1;
                }
            }
        }

        @Override
        public final boolean getCharacterSetECIByName(T t) {
            int i = this.values;
            Object[] objArr = this.getCharacterSetECIByName;
            if (i >= objArr.length) {
                return false;
            }
            objArr[i] = t;
            this.values = i + 1;
            return true;
        }

        @Override
        public final T acquire() {
            int i = this.values;
            if (i <= 0) {
                return null;
            }
            int i2 = i - 1;
            Object[] objArr = this.getCharacterSetECIByName;
            T t = (T) objArr[i2];
            objArr[i2] = null;
            this.values = i2;
            return t;
        }
    }

    interface Pool<T> {
        T acquire();

        void getCharacterSetECIByName(T[] tArr, int i);

        boolean getCharacterSetECIByName(T t);
    }
}
