package com.solrotro.pfm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.garantibank.cepsubesiro.R;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.pageinitializationparameters.FAQDetailPageInitializationParameters;
import com.solrotro.android.common.pageinitializationparameters.TransactionHelpPageInitializationParameters;
import com.solrotro.android.widget.ViewPagerWithPosition;
import com.solrotro.pfm.activity.trans.TransactionHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import hooks.android.StringTable;

import o.ActivityNavigator;
import o.RouteRegistry;

/**
 * Help and FAQ (U22): the help pages, the FAQ entry page and the transaction help page, each opened
 * by its route.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpAndFaqTest {

    private static <T extends Activity> T openByRoute(String route, BaseOutputBean bean, Class<T> expected) {
        Activity host = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        new ActivityNavigator(new WeakReference<>(host)).launchActivity(route, bean, null, RouteRegistry.getCode(route));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void helpRouteShowsTheSixHelpPages() {
        HelpActivity help = openByRoute(StringTable.lookup(30180), null, HelpActivity.class);
        ViewPagerWithPosition pager = (ViewPagerWithPosition) help.findViewById(R.id.viewPagerHelp);
        assertEquals(6, pager.viewPager.getAdapter().getCount());
    }

    @Test
    public void faqEntryStepsThroughTheEntriesAndStopsAtTheEnds() {
        FAQDetailPageInitializationParameters parameters = new FAQDetailPageInitializationParameters();
        parameters.position = 1;
        FaqDetailActivity detail = openByRoute(StringTable.lookup(30182), parameters, FaqDetailActivity.class);
        WebView web = (WebView) detail.findViewById(R.id.transaction_help_content);
        String[] titles = detail.getResources().getStringArray(R.array.faqTitles);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(titles[1]));

        detail.onMenuOptionSelected(StringTable.get(12723));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(titles[2]));
        // The last entry has no next one.
        detail.onMenuOptionSelected(StringTable.get(12723));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(titles[2]));

        detail.onMenuOptionSelected(StringTable.get(12722));
        detail.onMenuOptionSelected(StringTable.get(12722));
        detail.onMenuOptionSelected(StringTable.get(12722));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(titles[0]));
    }

    @Test
    public void transactionHelpRouteLoadsTheHelpPageOfItsPageId() {
        TransactionHelpPageInitializationParameters parameters = new TransactionHelpPageInitializationParameters();
        parameters.pageID = 42;
        TransactionHelpActivity help = openByRoute(StringTable.get(30507), parameters, TransactionHelpActivity.class);
        String url = shadowOf((WebView) help.findViewById(R.id.transaction_help_content)).getLastLoadedUrl();
        assertTrue(url.startsWith(help.getString(R.string.help_url)));
        // The separators around it are hidden strings.
        assertTrue(url.endsWith(StringTable.get(30413) + "42" + StringTable.get(30414)));
    }
}
