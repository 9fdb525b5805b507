/*
 * Stateless singleton: the private constructor leaves INSTANCE as the only instance.
 */
package o;

public final class GTOnboardingWebviewInput {
    public static final GTOnboardingWebviewInput INSTANCE = new GTOnboardingWebviewInput();

    private GTOnboardingWebviewInput() {
    }
}
