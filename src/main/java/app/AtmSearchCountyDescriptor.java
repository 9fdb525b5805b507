/*
 * Registers the ATM_SEARCH_COUNTY request type with the name of its container output class.
 */
package app;

public final class AtmSearchCountyDescriptor extends OutputDescriptor {
    public AtmSearchCountyDescriptor() {
        super(RequestTypes.ATM_SEARCH_COUNTY, com.solrotro.pfm.output.atmbranch.ATMSearchCountyContainerOutput.class.getName());
    }
}
