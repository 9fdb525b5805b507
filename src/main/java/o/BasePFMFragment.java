/*
 * Stateless singleton with only a private constructor and the shared valueOf instance.
 */
package o;

public final class BasePFMFragment {
    public static final BasePFMFragment valueOf = new BasePFMFragment();

    private BasePFMFragment() {
    }
}
