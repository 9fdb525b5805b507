package o;

/**
 * A scope over a fixed context.
 */
final class CCLoginMenuAuthorizationMobileOutput implements TokenServiceOutput {
    private final SimpleInputView context;

    CCLoginMenuAuthorizationMobileOutput(SimpleInputView context) {
        this.context = context;
    }

    @Override
    public SimpleInputView getSessionContext() {
        return context;
    }
}
