/*
 * Service operation that passes the ATM search operation code and the class name of
 * ATMSearchMobileContainerOutput to ServiceOperation.
 */
package o;

import com.solrotro.pfm.output.atmbranch.ATMSearchMobileContainerOutput;

public final class AtmSearchOperation
extends ServiceOperation {
    public AtmSearchOperation() {
        super(OperationCodes.atmSearch, ATMSearchMobileContainerOutput.class.getName());
    }
}
