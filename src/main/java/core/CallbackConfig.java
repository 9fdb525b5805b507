/*
 * Injected bundle of an executor, a callback handler, a converter and options; only the executor
 * is public, while the other three are package-visible.
 */
package core;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public final class CallbackConfig {
    public final Executor executor;
    final CallbackHandler callback;
    final CallbackConverter converter;
    final CallbackOptions options;

    @Inject
    CallbackConfig(Executor executor, CallbackHandler callback, CallbackConverter callbackConverter, CallbackOptions options) {
        this.executor = executor;
        this.callback = callback;
        this.converter = callbackConverter;
        this.options = options;
    }
}
