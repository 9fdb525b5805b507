/*
 * Declares one method that turns an integer state holder into a stream of SharingCommand values,
 * and offers two shared implementations through Holder.
 */
package app;

import kotlinx.coroutines.flow.SharingCommand;

public interface SharingStrategy {
    Holder HOLDER = Holder.INSTANCE;

    ValueStream<SharingCommand> createFlow(StateHolder<Integer> state);

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        /**
         * Both instances are created once when Holder is initialized, and its getters return the
         * same objects every time.
         */
        private static final SharingStrategy first = new PrimarySharingStrategy();
        private static final SharingStrategy second = new AlternateSharingStrategy();

        private Holder() {
        }

        public static SharingStrategy getFirst() {
            return first;
        }

        public static SharingStrategy getSecond() {
            return second;
        }
    }
}
