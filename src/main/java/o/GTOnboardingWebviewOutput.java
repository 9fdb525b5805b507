package o;

/**
 * The final state of a cancellable continuation resumed through a token: completionToken names the
 * resume that won.
 */
final class GTOnboardingWebviewOutput {
    public Object completionToken;
}
