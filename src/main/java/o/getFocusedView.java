package o;

/**
 * Describes a map field's key and value types for performCreate.writeMap.
 */
public interface getFocusedView<K, V> {
}
