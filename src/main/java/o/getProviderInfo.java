/*
 * Keeps an executor and four collaborators, and implements hasGlyph by posting work instead of
 * running it on the caller's thread. values wraps this object and its three arguments in a
 * queryIntentContentProviders task and hands it to the executor. The package-visible fields let
 * that task reach the converter, handler, callback and options when it runs.
 */
package o;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class getProviderInfo implements hasGlyph {
    /**
     * The logger is named after DrawerLayoutSavedState, not after this class.
     */
    static final Logger logger = Logger.getLogger(DrawerLayoutSavedState.class.getName());
    final getExclusions options;
    final convertHandlerToExecutor converter;
    final onFailed callback;
    final EmojiCompatCodepointSequenceMatchResult handler;
    private final Executor executor;

    @EmploymentPeriodInputViewWithErrorView
    public getProviderInfo(Executor executor, convertHandlerToExecutor lockGraph, EmojiCompatCodepointSequenceMatchResult executionHandler, onFailed saveStateControl, getExclusions defaultAuthenticators) {
        this.executor = executor;
        this.converter = lockGraph;
        this.handler = executionHandler;
        this.callback = saveStateControl;
        this.options = defaultAuthenticators;
    }

    @Override
    public final void values(setDrawerShadow setDrawerShadow, WireFormatUtf8Validation1 wireFormatUtf8Validation1, mutableCopy handler) {
        // Returns as soon as the task is queued; when and on which thread it runs depends on the
        // executor.
        this.executor.execute(new queryIntentContentProviders(this, setDrawerShadow, handler, wireFormatUtf8Validation1));
    }
}
