/*
 * Creates a single shared instance on the first getInstance call and holds a public enabled flag
 * that starts false.
 */
package o;

public final class NetworkAccessToggle {
    public boolean enabled = false;

    private static NetworkAccessToggle instance;

    protected NetworkAccessToggle() { }

    public static NetworkAccessToggle getInstance() {
        if(instance == null) {
            instance = new NetworkAccessToggle();
        }
        return instance;
    }
}
