/*
 * A stateless singleton; the private constructor makes INSTANCE the only instance.
 */
package o;

public final class ExternalLoginInput
{
    private ExternalLoginInput() {
        super();
    }
    
    public static final ExternalLoginInput INSTANCE = new ExternalLoginInput();
}
