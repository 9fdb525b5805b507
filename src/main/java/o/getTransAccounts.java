/*
 * Computes once, at construction, whether any job up its chain of owners is flagged, and reports
 * that answer through isFlagged; read always returns true. The walk starts from
 * IconCompatParcelizer and checks the job of each LoginResultCallback owner. It stops at the first
 * flagged job, at a null job, or at an owner that is not a LoginResultCallback.
 */
package o;

import hooks.android.StringTable;

public class getTransAccounts
  extends TransAccountMobileModelOutputForCardView
  implements DtyAnswerCampaignOutput
{
  /**
   * Set only by the constructor, so later changes along the chain are not seen by isFlagged.
   */
  private final boolean result;
  
  public getTransAccounts()
  {
    super(true);
    boolean bool = true;
    initParent((GarantiBranchesListMobileModelOutput)null);
    JobHandle localgetLangName1 = IconCompatParcelizer();
    TransAccountMobileOutput localTransAccountMobileOutput1;
    if (localgetLangName1 instanceof LoginResultCallback) {
      localTransAccountMobileOutput1 = (LoginResultCallback)localgetLangName1;
    } else {
      localTransAccountMobileOutput1 = null;
    }
    if (localTransAccountMobileOutput1 != null)
    {
      TransAccountMobileModelOutputForCardView localTransAccountMobileModelOutputForCardView = localTransAccountMobileOutput1.job;
      String str = StringTable.get(28332);
      if (localTransAccountMobileModelOutputForCardView == null)
      {
        // Reports the unset job through throwUninitializedPropertyAccessException; if that call
        // returns, the job is treated as null and no walk happens.
        CardChangePinActivity.throwUninitializedPropertyAccessException(str);
        localTransAccountMobileModelOutputForCardView = null;
      }
      // Walk up the chain of owners; the result is true as soon as one of them is flagged
      if (localTransAccountMobileModelOutputForCardView != null) {
        do
        {
          if (localTransAccountMobileModelOutputForCardView.isFlagged())
          {
            this.result = bool;
            return;
          }
          JobHandle localgetLangName2 = localTransAccountMobileModelOutputForCardView.IconCompatParcelizer();
          TransAccountMobileOutput localTransAccountMobileOutput2;
          if (localgetLangName2 instanceof LoginResultCallback) {
            localTransAccountMobileOutput2 = (LoginResultCallback)localgetLangName2;
          } else {
            localTransAccountMobileOutput2 = null;
          }
          // An ancestor that is not a LoginResultCallback ends the walk, leaving result false.
          if (localTransAccountMobileOutput2 == null) {
            break;
          }
          // Steps to the next job. For example, if job A is not flagged and its owner B is a
          // LoginResultCallback whose job C is flagged, result becomes true.
          localTransAccountMobileModelOutputForCardView = localTransAccountMobileOutput2.job;
          if (localTransAccountMobileModelOutputForCardView == null)
          {
            CardChangePinActivity.throwUninitializedPropertyAccessException(str);
            localTransAccountMobileModelOutputForCardView = null;
          }
        } while (localTransAccountMobileModelOutputForCardView != null);
      }
    }
    // Reached only when no job on the chain was flagged.
    bool = false;
    this.result = bool;
  }
  
  @Override
  public final boolean read()
  {
    return true;
  }
  
  /**
   * Returns the snapshot from construction, not a fresh walk.
   */
  @Override
  public final boolean isFlagged()
  {
    return this.result;
  }
}
