package app;

/**
 * One of the two parts an Assembly is built from (see AssemblyFactory).
 */
public interface AssemblyPart {
}
