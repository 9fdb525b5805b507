package app;

/**
 * Describes one extension field of a lite message; an ExtensionSet keeps its entries ordered by it.
 */
interface ExtensionDescriptor<T extends ExtensionDescriptor<T>> extends Comparable<T> {
}
