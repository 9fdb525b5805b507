/*
 * Static registry that maps four run keys to a screen entry holding a service provider,
 * completion-page parameters and a title string resource. The map is filled once by an instance
 * initializer when the class loads. Each lookup method then reads a single field of the entry. An
 * unknown key gives null for the objects and 0 for the title.
 */
package o;

import java.util.HashMap;

import hooks.android.StringTable;

import support.BaseService;

public final class NestedScrollView {
  private static HashMap<String, ScreenEntry> screens = new HashMap<String, ScreenEntry>() {
      {
        // The first two entries build their parameters from five StringTable strings each; the
        // last two use a single message resource.
        put(run.MediaBrowserCompatItemReceiver,
            new ScreenEntry(new clampViewPositionVertical(),
                new com.solrotro.android.commonparameters.TransactionsCompletePageInitializationParameters(StringTable.get(27826),
                    StringTable.get(27827), StringTable.get(27828), StringTable.get(27829), StringTable.get(27830)),
                com.garantibank.cepsubesiro.R.string.credit_card_connected_accounts_transaction_add));
        put(run.getDescription,
            new ScreenEntry(new getViewVerticalDragRange(),
                new com.solrotro.android.commonparameters.TransactionsCompletePageInitializationParameters(StringTable.get(27831),
                    StringTable.get(27832), StringTable.get(27833), StringTable.get(27834), StringTable.get(27835)),
                com.garantibank.cepsubesiro.R.string.credit_card_connected_accounts_transaction_remove));
        put(run.IconCompatParcelizer,
            new ScreenEntry(new requestKeyboardFocusForVirtualView(),
                new com.solrotro.android.commonparameters.TransactionsCompletePageInitializationParameters(com.garantibank.cepsubesiro.R.string.credit_card_change_pin_trx_completed_msg),
                com.garantibank.cepsubesiro.R.string.activity_title_card_change_pin));
        put(run.read,
            new ScreenEntry(new app.ChangePasswordRequest(),
                new com.solrotro.android.commonparameters.TransactionsCompletePageInitializationParameters(com.garantibank.cepsubesiro.R.string.password_changed_information),
                com.garantibank.cepsubesiro.R.string.activity_title_change_password));
      }
    };
  
  /**
   * Every call for the same key returns the same provider instance, the one created when the map
   * was filled.
   */
  public static BaseService values(String key) {
    ScreenEntry screenEntry = screens.get(key);
    if (screenEntry != null)
      return screenEntry.provider; 
    return null;
  }
  
  public static com.solrotro.android.commonparameters.TransactionsCompletePageInitializationParameters getCharacterSetECIByName(String key) {
    ScreenEntry screenEntry = screens.get(key);
    if (screenEntry != null)
      return screenEntry.params; 
    return null;
  }
  
  /**
   * 0 is never a valid Android resource id, so callers can test the result against it.
   */
  public static int getTitleResId(String key) {
    ScreenEntry screenEntry = screens.get(key);
    if (screenEntry != null)
      return screenEntry.titleResId; 
    return 0;
  }
  
  public static int hasScreen(String key) {
    // The entry is looked up but not used; the result is always 0.
    ScreenEntry screenEntry = screens.get(key);
    return 0;
  }
  
  /**
   * Plain holder whose package-private fields the lookups above read directly.
   */
  public static final class ScreenEntry {
    com.solrotro.android.commonparameters.TransactionsCompletePageInitializationParameters params;
    
    BaseService provider;
    
    int titleResId;
    
    public ScreenEntry(BaseService provider, com.solrotro.android.commonparameters.TransactionsCompletePageInitializationParameters params, int titleResId) {
      this.provider = provider;
      this.params = params;
      this.titleResId = titleResId;
    }
  }
}
