package o;

import android.content.ServiceConnection;

/**
 * One delivery of a token result to the app's own service: the connection it is bound with, which
 * unbinds itself once the result is sent.
 */
public final class TokenServiceClient {
    public ServiceConnection messenger;
}
