package o;

import hooks.android.StringTable;

public final class LoginResultCallback
    extends GarantiBranchesListMobileOutput
    implements ThrowableCallback {

  public final ExternalLoginOutput output;

  public LoginResultCallback(ExternalLoginOutput output) {
    this.output = output;
  }

  @Override
  public final GarantiBranchesListMobileModelOutput getValue() {
    // The job field is inherited and must be set before any method here is called; a null job goes
    // to throwUninitializedProperty.
    TransAccountMobileModelOutputForCardView job = this.job;
    if (job == null) {
      CardChangePinActivity.throwUninitializedProperty(StringTable.get(14391));
    }
    return (GarantiBranchesListMobileModelOutput) job;
  }

  @Override
  public final void completeExceptionally(Throwable error) {
    TransAccountMobileModelOutputForCardView job = this.job;
    if (job == null) {
      CardChangePinActivity.throwUninitializedProperty(StringTable.get(14389));
    }
    // The job, not the error, is what output receives.
    output.onResult((DebitCardAddRemoveAccountEntryMobileOutput) job);
  }

  @Override
  public final boolean cancel(Throwable error) {
    TransAccountMobileModelOutputForCardView job = this.job;
    if (job == null) {
      CardChangePinActivity.throwUninitializedProperty(StringTable.get(14390));
    }
    // Cancellation is delegated to the job with the given error.
    return job.cancelWith(error);
  }

  @Override
  public final Object invoke(Object it) {
    TransAccountMobileModelOutputForCardView job = this.job;
    if (job == null) {
      CardChangePinActivity.throwUninitializedProperty(StringTable.get(14392));
    }
    // Passes the same job to output as completeExceptionally does.
    output.onResult((DebitCardAddRemoveAccountEntryMobileOutput) job);
    // UnitValue.INSTANCE serves as the result.
    return UnitValue.INSTANCE;
  }
}
