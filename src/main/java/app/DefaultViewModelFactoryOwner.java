package app;

/**
 * Supplies a default model factory and creation extras for this owner.
 */
public interface DefaultViewModelFactoryOwner {
    ModelCreationExtras getDefaultViewModelCreationExtras();

    ModelProvider.Factory getDefaultViewModelProviderFactory();
}
