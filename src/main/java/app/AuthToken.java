package app;

/**
 * The access token that a JSON response is parsed for (see JsonResponseParser).
 */
public class AuthToken {
}
