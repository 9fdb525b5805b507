package o;

/**
 * A job whose children fail on their own: a child's failure does not cancel it or its other
 * children.
 */
final class PostponeTransactionConfirmOutput extends getTransAccounts {
    @Override
    public boolean cancelWith(Throwable cause) {
        return false;
    }
}
