/*
 * Opens the page for a uri and returns true on every path. When accept.values() is false, a
 * context already on the dashboard navigates in place through ActivityNavigator, and any other
 * context starts DashBoardActivity with the uri; when true, PublicPageActivity starts with the uri
 * and the login open mode.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.solrotro.android.bean.BaseInputBean;
import com.solrotro.android.common.pageinitializationparameters.NavigationCommonBasePageOutput;
import com.solrotro.pfm.activity.DashBoardActivity;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.activity.publicpage.PublicPageActivity;
import com.solrotro.pfm.input.notification.NavigationBaseMobileInput;
import com.solrotro.pfm.utils.LoginLauncher;

import java.lang.ref.WeakReference;

import hooks.android.StringTable;

public abstract class PageNavigator {
  public static boolean navigateTo(String uri, Context context, LoginLauncher.LoginOpenMode loginOpenMode) {
    Intent intent = null;

    if (!accept.values()) {
      // already on the dashboard: navigate in place
      if (context instanceof DashBoardActivity) {
        ActivityNavigator navigator =
            new ActivityNavigator(new WeakReference<>((BaseActivity) context));
        NavigationCommonBasePageOutput output = new NavigationCommonBasePageOutput();
        output.fromNavigation = true;
        // Both beans carry this instance id; the cast throws ClassCastException if take returns a
        // non-String.
        output.instanceID = (String) sendAccessibilityEvent.take(StringTable.get(27975));
        BaseInputBean input = new NavigationBaseMobileInput();
        input.setFromNtfctn(true);
        input.setNtfInstanceId(output.instanceID);
        navigator.navigateToPage(uri, input, output);
        return true;
      }
      intent = new Intent(context, DashBoardActivity.class);
      intent.putExtra(StringTable.get(27973), uri);
      // CLEAR_TOP with SINGLE_TOP reuses an existing instance, delivering the intent to it instead
      // of stacking a new one.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    } else {
      intent = new Intent(context, PublicPageActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      intent.putExtra(StringTable.get(27973), uri);
      intent.putExtra(StringTable.get(27974), loginOpenMode);
    }

    // Runs only on the intent paths, since the in-place branch returns earlier; both results are
    // discarded.
    sendAccessibilityEvent.take(StringTable.get(27976));
    sendAccessibilityEvent.take(StringTable.get(27977));
    context.startActivity(intent);

    return true;
  }
}
