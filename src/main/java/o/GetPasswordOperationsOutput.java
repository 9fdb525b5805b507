package o;

/**
 * getValue always returns the int passed to the constructor.
 */
final class GetPasswordOperationsOutput implements IsubeLoginNotificationOutput
{
    private final int value;
    
    public GetPasswordOperationsOutput(final int value) {
        this.value = value;
    }
    
    @Override
    public final int getValue() {
        return this.value;
    }
}
