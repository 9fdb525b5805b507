package core;

/**
 * Access token for ExecutorFactory's package constructor, whose own constructor is private.
 */
final class ExecutorFactoryHolder {
}
