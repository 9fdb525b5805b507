/*
 * Stand-in for the AppGallery Connect client token (vendor code, not served).
 */
package app;

public final class TokenResult {
    private final String token;

    public TokenResult(String token) {
        this.token = token;
    }

    public String getTokenString() {
        return token;
    }
}
