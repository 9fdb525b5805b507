package o;

import com.google.gson.internal.LazilyParsedNumber;

/**
 * A JSON primitive node: value is a Number, a Boolean or a String.
 */
public final class RetryManager extends JsonNode {
    public final Object value;

    public RetryManager(Object value) {
        this.value = value;
    }

    public final Number getAsNumber() {
        return this.value instanceof Number ? (Number) this.value : new LazilyParsedNumber(getAsString());
    }

    public final boolean getAsBoolean() {
        return this.value instanceof Boolean ? (Boolean) this.value : Boolean.parseBoolean(getAsString());
    }

    public final String getAsString() {
        return this.value instanceof String ? (String) this.value : this.value.toString();
    }
}
