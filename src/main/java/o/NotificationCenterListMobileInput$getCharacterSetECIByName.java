/*
 * Sequence over a SettingsActivity. Every valueOf call builds a fresh BranchListMobileInput and
 * links it to a continuation made from the activity and the iterator itself, so each call starts a
 * separate iteration.
 */
package o;

import java.util.Iterator;

import hooks.android.StringTable;

public final class NotificationCenterListMobileInput$getCharacterSetECIByName
  implements InstantNewEmailAddressMobileInput
{
  final SettingsActivity activity;

  public NotificationCenterListMobileInput$getCharacterSetECIByName(SettingsActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final Iterator valueOf()
  {
    SettingsActivity current = activity;
    CardChangePinActivity.getCharacterSetECIByName(current, StringTable.get(10708));
    BranchListMobileInput iterator = new BranchListMobileInput();
    // The iterator is passed twice, once as itself and once as a Resumable, and the continuation
    // is stored in its own valueOf field.
    iterator.valueOf = ContinuationSupport.create(current, iterator, (Resumable)iterator);
    return (Iterator)iterator;
  }
}
