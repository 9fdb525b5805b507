/*
 * Abstract SessionSource base whose six public string fields are plain mutable storage with no
 * checks.
 */
package o;

public abstract class SessionProvider implements SessionSource {

    public String host;
    public String path;
    public String protocol;
    public String userName;
    public String password;
    public String token;

}
