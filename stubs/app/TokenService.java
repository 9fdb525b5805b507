/*
 * Stand-in for the AppGallery Connect client credentials service (sign-in, vendor code, not
 * served): there is no credentials server here, so the token it hands out is empty.
 */
package app;

import o.Task;
import o.TaskImpl;

public final class TokenService {
    public Task<TokenResult> getTokens() {
        TaskImpl<TokenResult> task = new TaskImpl<>();
        task.trySetResult(new TokenResult(""));
        return task;
    }
}
