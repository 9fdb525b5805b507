package o;

import android.content.Context;
import android.os.Looper;

final class FontRequestEmojiCompatConfigFontProviderHelper extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.Client buildClientDeprecated(
            final Context context,
            final Looper looper,
            final ClientConfig config,
            final Object options,
            final ConnectionHost.Callback callback,
            final ConnectionHost.FailureListener failureListener) {
        return new ServiceClient(context, looper, config, callback, failureListener);
    }
}
