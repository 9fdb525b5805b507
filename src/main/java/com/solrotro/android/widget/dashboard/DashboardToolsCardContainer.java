/*
 * Supplies four fixed tool cards to the inherited card grid, and turns a click on a card into two
 * tracking events and a move to the screen picked by that card's title. Cards are built once, in
 * the constructor. The click hook runs only through the parent's listener, and only when the
 * hosting context allows clicks.
 */
package com.solrotro.android.widget.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.input.currencyconvertor.CurrencyConverterMobileInput;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

import o.ActivityNavigator;
import common.EventTracker;

public class DashboardToolsCardContainer extends CardContainer {

    public DashboardToolsCardContainer(Context paramContext) {
        this(paramContext, null);
    }

    public DashboardToolsCardContainer(Context paramContext, AttributeSet paramAttrSet) {
        super(paramContext, paramAttrSet);

        // initialize display card data
        List<CardItem> cardItems = new ArrayList<CardItem>();
        cardItems.add(new CardItem(R.string.settings, 2131230989));
        cardItems.add(new CardItem(R.string.ic_convert_text, 2131230979));
        cardItems.add(new CardItem(R.string.market_tracking, 2131230982));
        cardItems.add(new CardItem(R.string.ic_contact_text, 2131230976));
        // This runs after the parent constructor, so the expanded or collapsed state from the
        // attributes is already applied. With the default 3 columns, the four cards make two rows,
        // and the second row gets one card plus two Space fillers.
        setCards(cardItems);
        // Passing true shows the divider without a margin without reading the group. No group is
        // set yet during construction.
        updateArrowVisibility(true);
    }

    // opens the screen belonging to the clicked tool card
    @Override
    protected final void onCardClicked(View clicked) {
        EventTracker.track(StringTable.get(20576));
        EventTracker.track(StringTable.get(20577));
        ActivityNavigator jumper = new ActivityNavigator(
                new WeakReference<>((BaseActivity) getContext()));
        // The parent stored each card's title resource under this tag key. A tag that matches no
        // case leads to no navigation.
        switch ((Integer) clicked.getTag(2131361797)) {
            case R.string.settings:
                jumper.navigate(StringTable.get(20578), null, false);
                break;

            case R.string.ic_convert_text:
                jumper.navigateWithInput(StringTable.get(20580),
                        new CurrencyConverterMobileInput(), null);
                break;

            case R.string.market_tracking:
                jumper.navigate(StringTable.get(20579), null, true);
                break;

            case R.string.ic_contact_text:
                jumper.navigate(StringTable.get(20581), null, false);
                break;
        }
    }
}
