/*
 * Requests a token from the client's backend when executed. It passes the encoded API key, a table
 * string and an empty Bundle. The raw result goes through a TokenHandler on the completing thread,
 * and then client.handleToken gets the token along with the stored scopes and resolver on the
 * client's executor.
 */
package o;

import android.os.Bundle;

import hooks.android.StringTable;

public final class CurrencyAction implements Requests.Action {
    public final TokenClient client;
    public final ErrorHandling.Resolver resolver;
    public final String scopes;

    public CurrencyAction(TokenClient client, String scopes, ErrorHandling.Resolver resolver) {
        this.client = client;
        this.scopes = scopes;
        this.resolver = resolver;
    }

    @Override
    public final PendingTask execute() {
        TokenClient client = this.client;
        String scopes = this.scopes;
        ErrorHandling.Resolver resolver = this.resolver;
        Backend backend = client.backend;
        String encode = Tokens.encode(backend.apiKey);
        Bundle bundle = new Bundle();
        // Runnable::run makes the first continuation run on whatever thread completes the request.
        // Only the handleToken step moves to client.executor.
        return backend.requestToken(encode, StringTable.getString(1773), bundle).continueWith(Runnable::run, new TokenHandler(backend)).continueWithExecutorTask(client.executor, (TaskContinuation<String, Object>) token -> client.handleToken(scopes, resolver, token));
    }
}
