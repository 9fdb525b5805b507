/*
 * Operation key fixed to the PASSWORD_OPERATIONS group, named by GetPasswordOperationsOutput's
 * fully qualified class name.
 */
package app;

import com.solrotro.pfm.output.passwordqr.GetPasswordOperationsOutput;

public final class PasswordQrOperationKey extends OperationKey {
    public PasswordQrOperationKey() {
        super(OperationGroups.PASSWORD_OPERATIONS, GetPasswordOperationsOutput.class.getName());
    }
}
