/*
 * Singleton with a private constructor and no other members.
 */
package o;

public final class  PfmApplication{
    public static final PfmApplication INSTANCE = new PfmApplication();

    private PfmApplication() {
    }
}
