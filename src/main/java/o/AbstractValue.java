package o;

/**
 * Base of the value objects (Unavailable).
 */
public abstract class AbstractValue {
}
