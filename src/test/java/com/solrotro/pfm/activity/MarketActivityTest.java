package com.solrotro.pfm.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garantibank.cepsubesiro.R;
import com.solrotro.pfm.output.marketinfo.MarketFlasherMobileDataOutput;
import com.solrotro.pfm.output.marketinfo.MarketInfoMobileOutput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import hooks.android.StringTable;

import o.ActivityNavigator;
import o.RouteRegistry;

/**
 * Market board (U19): one row per market entry, its arrow following the sign of the change.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketActivityTest {

    private static MarketFlasherMobileDataOutput entry(String name, String value, String change) {
        MarketFlasherMobileDataOutput data = new MarketFlasherMobileDataOutput();
        data.name = name;
        data.value = value;
        data.changePercent = change;
        return data;
    }

    @Test
    public void routeShowsOneRowPerEntryWithTheArrowOfItsChange() {
        MarketInfoMobileOutput info = new MarketInfoMobileOutput();
        info.modules = new ArrayList<>();
        info.modules.add(entry(" USD ", "32.10", "-0.45"));
        info.modules.add(entry("EUR", "35.20", "1.10"));
        info.modules.add(entry("GOLD", "2400", "0.00"));

        Activity host = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        String route = StringTable.get(30503);
        new ActivityNavigator(new WeakReference<>(host)).launchActivity(route, info, null, RouteRegistry.getCode(route));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MarketActivity.class.getName(), next.getComponent().getClassName());
        MarketActivity market = Robolectric.buildActivity(MarketActivity.class, next).setup().get();

        RecyclerView list = (RecyclerView) market.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertEquals(3, list.getAdapter().getItemCount());

        int[] arrows = {R.drawable.market_arrow_down, R.drawable.market_arrow_up, R.drawable.market_arrow_unchanged};
        String[] names = {"USD", "EUR", "GOLD"};
        for (int i = 0; i < 3; i++) {
            View row = list.getLayoutManager().findViewByPosition(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.market_stock_code_textView)).getText().toString());
            assertEquals(arrows[i], shadowOf(row.findViewById(R.id.market_stock_status_arrow_imageView).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void anEntryWithoutAChangeShowsTheUnchangedArrow() {
        MarketInfoMobileOutput info = new MarketInfoMobileOutput();
        info.modules = new ArrayList<>();
        info.modules.add(entry("BIST", "9800", null));

        Activity host = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        String route = StringTable.get(30503);
        new ActivityNavigator(new WeakReference<>(host)).launchActivity(route, info, null, RouteRegistry.getCode(route));
        MarketActivity market = Robolectric.buildActivity(MarketActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();

        RecyclerView list = (RecyclerView) market.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("BIST", ((TextView) row.findViewById(R.id.market_stock_code_textView)).getText().toString());
        assertEquals(R.drawable.market_arrow_unchanged, shadowOf(row.findViewById(R.id.market_stock_status_arrow_imageView).getBackground()).getCreatedFromResId());
    }
}
