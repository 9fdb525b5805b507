/*
 * Stand-in for the push service's token result (outside code, not served here).
 */
package o;

public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
