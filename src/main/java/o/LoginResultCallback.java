/*
 * Acts as a completion handler bound to the inherited job field. On completion, or when invoked as
 * a function, it hands that job to the stored output. On a child failure it cancels the job with
 * the error. Each method first checks the job field and sends a null field to
 * throwUninitializedProperty, so the field must be assigned before use.
 */
package o;

import hooks.android.StringTable;

public final class LoginResultCallback
    extends GarantiBranchesListMobileOutput
    implements JobHandle {

  public final ExternalLoginOutput output;

  public LoginResultCallback(ExternalLoginOutput output) {
    this.output = output;
  }

  @Override
  public final GarantiBranchesListMobileModelOutput getParent() {
    TransAccountMobileModelOutputForCardView job = this.job;
    if (job == null) {
      CardChangePinActivity.throwUninitializedProperty(StringTable.get(14391));
    }
    // The same job serves as the parent, and the cast fails with ClassCastException if the job is
    // of another type.
    return (GarantiBranchesListMobileModelOutput) job;
  }

  @Override
  public final void handle(Throwable error) {
    TransAccountMobileModelOutputForCardView job = this.job;
    if (job == null) {
      CardChangePinActivity.throwUninitializedProperty(StringTable.get(14389));
    }
    // The error argument is not passed on; output receives only the job.
    output.onResult((DebitCardAddRemoveAccountEntryMobileOutput) job);
  }

  @Override
  public final boolean handleChildFailure(Throwable error) {
    TransAccountMobileModelOutputForCardView job = this.job;
    if (job == null) {
      CardChangePinActivity.throwUninitializedProperty(StringTable.get(14390));
    }
    // Returns the boolean from cancelWith unchanged.
    return job.cancelWith(error);
  }

  @Override
  public final Object invoke(Object it) {
    TransAccountMobileModelOutputForCardView job = this.job;
    if (job == null) {
      CardChangePinActivity.throwUninitializedProperty(StringTable.get(14392));
    }
    // Passes the same job to output as handle does.
    output.onResult((DebitCardAddRemoveAccountEntryMobileOutput) job);
    // UnitValue.INSTANCE serves as the result.
    return UnitValue.INSTANCE;
  }
}
