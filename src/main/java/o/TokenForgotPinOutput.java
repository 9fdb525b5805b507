/*
 * Helpers around a session context. getCharacterSetECIByName wraps a SimpleInputView, adding a
 * getTransAccounts element only when no GarantiBranchesListMobileModelOutput is present. checkFlag
 * reads that element's flag and defaults to true when it is absent. withContext runs a block
 * against a wrapping continuation.
 */
package o;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import hooks.android.StringTable;

public final class TokenForgotPinOutput {
	public static final TokenServiceOutput getCharacterSetECIByName(SimpleInputView view) {
		// plus() is used only when the key is missing, so an element the caller already supplied
		// is kept rather than replaced.
		SimpleInputView bv = view.get((SimpleInputView.Key) GarantiBranchesListMobileModelOutput.KEY) == null ? view.plus((SimpleInputView) (DtyAnswerCampaignOutput) new getTransAccounts()) : view;
		return (TokenServiceOutput) new CCLoginMenuAuthorizationMobileOutput(bv);
	}

	public static final boolean checkFlag(TokenServiceOutput output) {
		GarantiBranchesListMobileModelOutput key = (GarantiBranchesListMobileModelOutput) output.getSessionContext().get((SimpleInputView.Key) GarantiBranchesListMobileModelOutput.KEY);

		if (key != null) {
			return key.values();
		}

		return true;
	}

	public static final <R> Object withContext(
			SettingsActivity<? super TokenServiceOutput, ? super Resumable<? super R>, ? extends Object> block,
			Resumable<? super R> continuation) {
		// The wrapper takes the caller's context and continuation, so the block runs in the same
		// context and resumes the caller when it finishes.
		MoneyTransferOrdersCancelOkMobileOutput<R> cont = new MoneyTransferOrdersCancelOkMobileOutput<R>(continuation.getContext(),
				continuation);
		Object result = SendTypeMobileOutput.valueOf(cont, cont, block);

		// COROUTINE_SUSPENDED means the block has not finished yet. That marker is returned
		// unchanged so the caller suspends too; any other value is the finished result.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			CardChangePinActivity.getCharacterSetECIByName(continuation, StringTable.get(26962));
		}

		return result;
	}
}
