package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharingCommand;

/**
 * Starts sharing when the first subscriber comes and never stops after that.
 */
final class AlternateSharingStrategy implements SharingStrategy {
    @Override
    public final ValueStream<SharingCommand> createFlow(StateHolder<Integer> state) {
        return (collector, continuation) -> state.collect(new FlowCollector<Integer>() {
            private boolean started;

            @Override
            public Object emit(Integer count, Continuation<? super Unit> next) {
                if (count > 0 && !started) {
                    started = true;
                    return collector.emit(SharingCommand.START, next);
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }
}
