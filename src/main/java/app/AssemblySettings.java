package app;

/**
 * The settings an Assembly is built with (see AssemblyFactory).
 */
public interface AssemblySettings {
}
