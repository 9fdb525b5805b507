package o;

/**
 * getCode always returns the int passed to the constructor.
 */
final class GetPasswordOperationsOutput implements IsubeLoginNotificationOutput
{
    private final int value;
    
    public GetPasswordOperationsOutput(final int value) {
        this.value = value;
    }
    
    @Override
    public final int getCode() {
        return this.value;
    }
}
