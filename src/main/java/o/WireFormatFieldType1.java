package o;

/**
 * One field type of a value kind.
 */
public interface WireFormatFieldType1 {
}
