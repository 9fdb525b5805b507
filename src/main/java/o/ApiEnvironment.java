package o;

/**
 * What the registry (AccountsAndProductsURLDefinitions1) knows of the site it serves.
 */
public interface ApiEnvironment {
}
