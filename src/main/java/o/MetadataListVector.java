/*
 * Fixed two-entry array of buffer factories, with the primary one first and the secondary one
 * second.
 */
package o;

final class MetadataListVector {
    static final BufferFactory[] sources = new BufferFactory[]{BufferFactories.PRIMARY, BufferFactories.SECONDARY};
}
