package com.solrotro.pfm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garantibank.cepsubesiro.R;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.pfm.activity.trans.cardoperations.CardChangePinActivity;
import com.solrotro.pfm.output.ExternalLoginOutput;
import com.solrotro.pfm.output.accountbalances.mycards.changepin.CardChangePasswordMobileOutput;
import com.solrotro.pfm.output.contactus.ContactUsInfoOutput;
import com.solrotro.pfm.output.login.cclogin.menu.CCLoginMenuAuthorizationHubMenuItem;
import com.solrotro.pfm.output.login.cclogin.menu.CCLoginMenuAuthorizationMobileModelOutput;
import com.solrotro.pfm.output.login.cclogin.menu.CCLoginMenuAuthorizationMobileOutput;
import com.solrotro.pfm.output.notification.NotificationSettingsEntryOutput;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

import core.SessionManager;

import o.ActivityNavigator;
import o.RouteRegistry;

/**
 * Contact us, card PIN change, settings (U21) and deep links (U26), each opened the way the app
 * opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRoutesTest {

    @Before
    public void login() {
        // These pages need a login; the session holds the login reply as the login path stores it.
        SessionManager.getInstance().session = new ExternalLoginOutput();
    }

    @After
    public void logout() {
        SessionManager.reset();
    }

    static <T extends Activity> T openByRoute(String route, BaseOutputBean bean, Class<T> expected) {
        return openByRoute(route, bean, null, expected);
    }

    static <T extends Activity> T openByRoute(String route, BaseOutputBean bean, BaseOutputBean extra, Class<T> expected) {
        Activity host = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        new ActivityNavigator(new WeakReference<>(host)).launchActivity(route, bean, extra, RouteRegistry.getCode(route));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Runs the action with the request workers held back, and returns the requests it started. */
    static List<Runnable> requestsStartedBy(Runnable action) {
        List<Runnable> requests = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(requests::add);
        try {
            action.run();
        } finally {
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
        return requests;
    }

    static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void contactRouteShowsTheAccountManagerAndTheServerMessage() {
        ContactUsInfoOutput info = new ContactUsInfoOutput();
        info.accountManagerVisible = true;
        info.accountManagerName = "Ada";
        info.accountManagerSurname = "Lovelace";
        info.accountManagerPhoneNumFormatted = "0 212 000 00 00";
        info.popupMessageFromServer = "Closed on Sunday";
        ContactUsActivity page = openByRoute(StringTable.get(30506), info, ContactUsActivity.class);

        TextView manager = (TextView) page.findViewById(R.id.accountManagerText);
        assertEquals(page.getString(R.string.contact_us_account_manager, "Ada", "Lovelace", "0 212 000 00 00"), manager.getText().toString());
        assertEquals("Closed on Sunday", ((TextView) page.findViewById(R.id.contactMessageText)).getText().toString());
    }

    @Test
    public void cardPinRouteShowsThePinEntryPageTheServiceSent() {
        CardChangePasswordMobileOutput session = new CardChangePasswordMobileOutput();
        session.content = "<html><body>pin entry</body></html>";
        CardChangePinActivity page = openByRoute(StringTable.get(662), session, CardChangePinActivity.class);

        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        assertEquals(session.content, shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void settingsRouteListsOneRowPerMenuTitle() {
        SettingsActivity settings = openByRoute(StringTable.lookup(30178), new NotificationSettingsEntryOutput(), SettingsActivity.class);

        RecyclerView list = find(settings.getWindow().getDecorView(), RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        String[] titles = settings.getResources().getStringArray(R.array.settings_menu_titles);
        assertEquals(titles.length, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals(titles[0], ((TextView) first.findViewById(R.id.nameTextView)).getText().toString());
    }

    @Test
    public void aCreditCardLoginGreysOutEverySettingsRowItsMenuDoesNotEnable() {
        ExternalLoginOutput login = SessionManager.getInstance().session;
        login.loginTypeCreditCard = true;
        CCLoginMenuAuthorizationHubMenuItem enabled = new CCLoginMenuAuthorizationHubMenuItem();
        enabled.hubMenuItemKey = 55;
        enabled.showEnabled = true;
        CCLoginMenuAuthorizationMobileOutput settingsMenu = new CCLoginMenuAuthorizationMobileOutput();
        settingsMenu.menuItemKey = 64;
        settingsMenu.hubMenuItems = new ArrayList<>();
        settingsMenu.hubMenuItems.add(enabled);
        login.ccLoginMenuAuthorizationModel = new CCLoginMenuAuthorizationMobileModelOutput();
        login.ccLoginMenuAuthorizationModel.menuList = new ArrayList<>();
        login.ccLoginMenuAuthorizationModel.menuList.add(settingsMenu);
        SettingsActivity settings = openByRoute(StringTable.lookup(30178), new NotificationSettingsEntryOutput(), SettingsActivity.class);

        RecyclerView list = find(settings.getWindow().getDecorView(), RecyclerView.class);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        // The first row's key is the one the menu enables; the second row's is not in it.
        assertEquals(View.GONE, list.getLayoutManager().findViewByPosition(0).findViewById(R.id.disabled_layer).getVisibility());
        assertEquals(View.VISIBLE, list.getLayoutManager().findViewByPosition(1).findViewById(R.id.disabled_layer).getVisibility());
    }

    @Test
    public void deepLinkStopsAtTheHiddenTokenClassOfTheAppInfoRequest() {
        // Before the link is read, the page builds the application info request, whose token check
        // loads a class by a hidden name; it resolves to nothing and the call on it fails there.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.invalid/open?label=value"))
                .setClass(RuntimeEnvironment.getApplication(), DeepLinkingActivity.class);
        RuntimeException stop = assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(DeepLinkingActivity.class, link).setup());
        Throwable cause = stop;
        while (!(cause instanceof NullPointerException) && cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertEquals("common.InitPopupPresenter", cause.getStackTrace()[0].getClassName());
        assertEquals("buildAppInfoInput", cause.getStackTrace()[0].getMethodName());
    }
}
