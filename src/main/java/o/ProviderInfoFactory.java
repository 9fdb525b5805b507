/*
 * Holds five suppliers and, on every get, asks each one for its current value. It then passes
 * those values to a new getProviderInfo in the order executor, handler, result, failed,
 * exclusions. Nothing is cached here, so whether the dependencies are shared depends on the
 * suppliers given.
 */
package o;

import java.util.concurrent.Executor;

public final class ProviderInfoFactory implements ProviderInfoSupplier<getProviderInfo> {
    private final FooterViewWithTabButtons<Executor> executor;
    private final FooterViewWithTabButtons<convertHandlerToExecutor> handler;
    private final FooterViewWithTabButtons<EmojiCompatCodepointSequenceMatchResult> result;
    private final FooterViewWithTabButtons<onFailed> failed;
    private final FooterViewWithTabButtons<getExclusions> exclusions;

    public ProviderInfoFactory(FooterViewWithTabButtons<Executor> executor, FooterViewWithTabButtons<convertHandlerToExecutor> handler, FooterViewWithTabButtons<EmojiCompatCodepointSequenceMatchResult> result, FooterViewWithTabButtons<onFailed> failed, FooterViewWithTabButtons<getExclusions> exclusions) {
        this.executor = executor;
        this.handler = handler;
        this.result = result;
        this.failed = failed;
        this.exclusions = exclusions;
    }

    @Override
    public final getProviderInfo get() {
        // The argument order must match the getProviderInfo constructor.
        return new getProviderInfo(this.executor.get(), this.handler.get(), this.result.get(), this.failed.get(), this.exclusions.get());
    }
}
