package o;

/**
 * One method of a web-service interface: valueOf runs it with the arguments the caller gave.
 */
abstract class setDecodedBytesInternal<T> {
    abstract T valueOf(Object[] args) throws Throwable;
}
