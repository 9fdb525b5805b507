/*
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
package o;

public final class prefsPutString {

    public static final prefsPutString INSTANCE = new prefsPutString();

    private prefsPutString() {

    }

}
