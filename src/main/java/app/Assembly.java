package app;

import core.InstanceProvider;

/**
 * What AssemblyFactory builds: two parts, settings, a handler, and the provider of its name,
 * which is kept unresolved.
 */
public final class Assembly {
    final AssemblyPart firstPart;
    final AssemblyPart secondPart;
    final AssemblySettings settings;
    final AssemblyHandler handler;
    final InstanceProvider<String> nameProvider;

    /**
     * The providers hand out untyped values; each is cast to the type it stands for.
     */
    Assembly(Object firstPart, Object secondPart, Object settings, Object handler, InstanceProvider<String> nameProvider) {
        this.firstPart = (AssemblyPart) firstPart;
        this.secondPart = (AssemblyPart) secondPart;
        this.settings = (AssemblySettings) settings;
        this.handler = (AssemblyHandler) handler;
        this.nameProvider = nameProvider;
    }
}
