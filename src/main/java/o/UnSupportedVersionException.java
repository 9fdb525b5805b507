/*
 * Wraps a GTDialog and answers all three interface methods the same way. Each takes the dialog's
 * current record, joins a new PostponeTransactionConfirmOutput to it with plus, and passes the
 * result to TokenForgotPinOutput to get a TokenServiceOutput.
 */
package o;

import hooks.android.StringTable;

public final class UnSupportedVersionException implements BaseFragmentERRORPOPUPCLOSETYPE {
    public UnSupportedVersionException(GTDialog dialog) {
        super();
        CardChangePinActivity.getCharacterSetECIByName(dialog, StringTable.getString(8393));
        this.dialog = dialog;
    }

    private final GTDialog dialog;

    @Override
    public final TokenServiceOutput getFirst() {
        // Each call builds a fresh PostponeTransactionConfirmOutput, so separate calls never reuse
        // one.
        return TokenForgotPinOutput.getCharacterSetECIByName(this.dialog.getCurrentRecord().plus((SimpleInputView) (DtyAnswerCampaignOutput) new PostponeTransactionConfirmOutput()));
    }

    @Override
    public final TokenServiceOutput valueOf() {
        return TokenForgotPinOutput.getCharacterSetECIByName(this.dialog.getCurrentRecord().plus((SimpleInputView) (DtyAnswerCampaignOutput) new PostponeTransactionConfirmOutput()));
    }

    @Override
    public final TokenServiceOutput getCharacterSetECIByName() {
        return TokenForgotPinOutput.getCharacterSetECIByName(this.dialog.getCurrentRecord().plus((SimpleInputView) (DtyAnswerCampaignOutput) new PostponeTransactionConfirmOutput()));
    }
}
