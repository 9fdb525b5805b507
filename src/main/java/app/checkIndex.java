package app;

/**
 * Base of the text adapters: the adapter contract, with rows built by the subclass.
 */
public abstract class checkIndex implements AdapterContract {
}
