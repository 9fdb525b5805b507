package app;

import kotlinx.coroutines.flow.SharingCommand;

/**
 * Starts sharing at once and never stops, whatever the subscriber count.
 */
final class PrimarySharingStrategy implements SharingStrategy {
    @Override
    public final ValueStream<SharingCommand> createFlow(StateHolder<Integer> state) {
        return (collector, continuation) -> collector.emit(SharingCommand.START, continuation);
    }
}
