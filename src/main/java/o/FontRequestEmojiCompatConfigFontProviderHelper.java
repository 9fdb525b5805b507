/*
 * Client builder whose deprecated build path creates a setAllowEnterTransitionOverlap client from
 * the context, looper, config and the two connection callbacks.
 */
package o;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

final class FontRequestEmojiCompatConfigFontProviderHelper extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.Client buildClientDeprecated(
            final Context context,
            final Looper looper,
            final compareTo config,
            final Object options,
            final GoogleApiClient.ConnectionCallbacks callback,
            final GoogleApiClient.OnConnectionFailedListener failureListener) {
        // Each call builds a new client; nothing is cached in this builder.
        return new setAllowEnterTransitionOverlap(context, looper, config, callback, failureListener);
    }
}
