package app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import o.ApiDefinition;

/**
 * One API instance as ApiManager sees it: the key its calls share, its id, and how to build its
 * client and, for clients that require sign-in, the resolver of the account.
 */
public interface ApiInstance<O extends ApiDefinition.Options> {
    ApiKey<O> getApiKey();

    int getInstanceId();

    ApiDefinition.Client createClient(Looper looper, ApiConnection<O> connection);

    ConnectionResolver createClientHandler(Context context, Handler handler);
}
