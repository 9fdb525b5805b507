package o;

import hooks.android.StringTable;

/**
 * result is fixed once in the constructor and never changes afterwards. read() always returns
 * true.
 */
public class getTransAccounts
  extends TransAccountMobileModelOutputForCardView
  implements DtyAnswerCampaignOutput
{
  private final boolean result;
  
  public getTransAccounts()
  {
    super(true);
    boolean bool = true;
    valueOf((GarantiBranchesListMobileModelOutput)null);
    getLangName localgetLangName1 = IconCompatParcelizer();
    TransAccountMobileOutput localTransAccountMobileOutput1;
    if (localgetLangName1 instanceof setNoMessage) {
      localTransAccountMobileOutput1 = (setNoMessage)localgetLangName1;
    } else {
      localTransAccountMobileOutput1 = null;
    }
    if (localTransAccountMobileOutput1 != null)
    {
      TransAccountMobileModelOutputForCardView localTransAccountMobileModelOutputForCardView = localTransAccountMobileOutput1.owner;
      String str = StringTable.get(28332);
      if (localTransAccountMobileModelOutputForCardView == null)
      {
        // A missing owner is reported through CardChangePinActivity and ends the walk.
        CardChangePinActivity.getCharacterSetECIByName(str);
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
          getLangName localgetLangName2 = localTransAccountMobileModelOutputForCardView.IconCompatParcelizer();
          TransAccountMobileOutput localTransAccountMobileOutput2;
          if (localgetLangName2 instanceof setNoMessage) {
            localTransAccountMobileOutput2 = (setNoMessage)localgetLangName2;
          } else {
            localTransAccountMobileOutput2 = null;
          }
          // An ancestor that is not a setNoMessage ends the walk, leaving result false.
          if (localTransAccountMobileOutput2 == null) {
            break;
          }
          localTransAccountMobileModelOutputForCardView = localTransAccountMobileOutput2.owner;
          if (localTransAccountMobileModelOutputForCardView == null)
          {
            CardChangePinActivity.getCharacterSetECIByName(str);
            localTransAccountMobileModelOutputForCardView = null;
          }
        } while (localTransAccountMobileModelOutputForCardView != null);
      }
    }
    // Reached when no owner in the chain is flagged, including when there is no chain at all.
    bool = false;
    this.result = bool;
  }
  
  @Override
  public final boolean read()
  {
    return true;
  }
  
  @Override
  public final boolean isFlagged()
  {
    return this.result;
  }
}
