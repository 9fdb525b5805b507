package app;

/**
 * Declares no members; it only gives ContractHolder.Contract this subtype name.
 */
public interface DerivedContract
extends ContractHolder.Contract {
}
