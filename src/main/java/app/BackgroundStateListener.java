package app;

import android.os.Handler;

import o.SpannableBuilderWatcherWrapper;

/**
 * Tells ApiManager, as message 1, that the app went to or came back from the background.
 */
final class BackgroundStateListener implements SpannableBuilderWatcherWrapper.VisibilityListener {
    private final ApiManager manager;

    BackgroundStateListener(ApiManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onVisibilityChanged(boolean inBackground) {
        Handler handler = ApiManager.getHandler(this.manager);
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(inBackground)));
    }
}
