/*
 * Exposes a token string and its expiration as a long.
 */
package o;

public interface TokenInfo {
    long getExpiration();

    String getTokenString();
}
