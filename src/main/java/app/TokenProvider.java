package app;

/**
 * Both overloads return a pending task that completes with a Token.
 */
public interface TokenProvider {
    /**
     * 获取令牌
     */
    PendingTask<Token> getTokens();

    /**
     * 获取令牌
     */
    PendingTask<Token> getTokens(boolean refresh);
}
