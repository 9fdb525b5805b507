package o;

/**
 * Holds the lifecycle delegate that deferred steps such as compareStrings run against once it has
 * been created.
 */
abstract class StringVector {
    ShortVector delegate;

    static ShortVector getDelegate(StringVector helper) {
        return helper.delegate;
    }
}
