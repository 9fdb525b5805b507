/*
 * Builds a new Assembly on each get() call. It passes the current values of the first four
 * providers and the fifth provider itself, not its value.
 */
package app;

import core.InstanceProvider;

public final class AssemblyFactory implements InstanceFactory<Assembly> {
    private final InstanceProvider<AssemblyPart> firstSupplier;
    private final InstanceProvider<AssemblyPart> secondSupplier;
    private final InstanceProvider<AssemblySettings> thirdSupplier;
    private final InstanceProvider<AssemblyHandler> fourthSupplier;
    private final InstanceProvider<String> fifthSupplier;

    public AssemblyFactory(InstanceProvider<AssemblyPart> firstSupplier,
                    InstanceProvider<AssemblyPart> secondSupplier,
                    InstanceProvider<AssemblySettings> thirdSupplier,
                    InstanceProvider<AssemblyHandler> fourthSupplier,
                    InstanceProvider<String> fifthSupplier) {
        this.firstSupplier = firstSupplier;
        this.secondSupplier = secondSupplier;
        this.thirdSupplier = thirdSupplier;
        this.fourthSupplier = fourthSupplier;
        this.fifthSupplier = fifthSupplier;
    }

    /**
     * Each call asks the first four providers again. Whether two Assemblies share parts therefore
     * depends on what those providers return.
     */
    @Override
    public final Object get() {
        // The last provider is handed over itself rather than its value.
        return new Assembly(firstSupplier.get(),
                secondSupplier.get(),
                thirdSupplier.get(),
                fourthSupplier.get(), fifthSupplier);
    }
}
