/*
 * Callback with a plain signal and an exception signal. NO_OP is a shared instance whose methods
 * both do nothing.
 */
package o;

public interface UIUtilsProgressStyle<T> {
    UIUtilsProgressStyle NO_OP = new NoOp((byte) 0);

    void getCharacterSetECIByName();

    void valueOf(Exception e);

    final class NoOp implements UIUtilsProgressStyle<Object> {
        /**
         * The byte argument is ignored; this forwards to the private constructor.
         */
        NoOp(byte marker) {
            this();
        }

        private NoOp() {
        }

        @Override
        public final void getCharacterSetECIByName() {
        }

        @Override
        public final void valueOf(Exception e) {
        }
    }
}
