package o;

/**
 * A QrPasswordOperationsOutput whose target is chosen with no argument; it adds no members.
 */
public interface StagedOwner extends QrPasswordOperationsOutput {
}
