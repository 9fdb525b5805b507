package app;

/**
 * The extension values of one lite message, keyed by their descriptors; ExtensionHandler reads,
 * writes and sizes it.
 */
final class ExtensionSet<T extends ExtensionDescriptor<T>> {
}
