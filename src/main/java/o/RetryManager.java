package o;

/**
 * A JSON primitive node: value is a Number, a Boolean or a String.
 */
public final class RetryManager extends JsonNode {
    public final Object value;

    public RetryManager(Object value) {
        this.value = value;
    }

    public final Number getAsNumber() {
        return (Number) this.value;
    }

    public final boolean getAsBoolean() {
        return (Boolean) this.value;
    }

    public final String getAsString() {
        return (String) this.value;
    }
}
