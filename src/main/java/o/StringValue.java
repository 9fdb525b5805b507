/*
 * Holds a fixed string tagged with result type ISBN through the parent constructor. valueOf
 * returns the string exactly as it was stored.
 */
package o;

public final class StringValue extends values
{
    private final String value;
    
    @Override
    public final String valueOf() {
        return this.value;
    }
    
    StringValue(final String value) {
        super(unnamed.ResultType.ISBN);
        this.value = value;
    }
}
