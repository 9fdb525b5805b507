package app;

/**
 * The handler an Assembly is built with (see AssemblyFactory).
 */
public interface AssemblyHandler {
}
