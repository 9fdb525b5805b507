package com.solrotro.pfm.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garantibank.cepsubesiro.R;
import com.solrotro.pfm.output.currencyconvertor.CurrencyConverterOutput;
import com.solrotro.pfm.output.currencyconvertor.CurrencyInformationOutputDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;

import hooks.android.StringTable;

import o.ActivityNavigator;
import o.RouteRegistry;

/**
 * Currency converter (U18): amount x source sell rate / target purchase rate.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrencyConvertorActivityTest {

    private static CurrencyInformationOutputDetail currency(String code, String sell, String purchase) {
        CurrencyInformationOutputDetail detail = new CurrencyInformationOutputDetail();
        detail.currencyCode = code;
        detail.currencyName = code;
        detail.sellAmount = new BigDecimal(sell);
        detail.purchaseAmount = new BigDecimal(purchase);
        detail.unitAmount = BigDecimal.ONE;
        return detail;
    }

    @Test
    public void conversionIsAmountTimesSellOverPurchaseRoundedHalfEven() {
        assertEquals(new BigDecimal("22.22"), CurrencyConvertorActivity.calculateConversion(BigDecimal.ONE, new BigDecimal("4.5"), new BigDecimal("100")));
        assertEquals(new BigDecimal("450.00"), CurrencyConvertorActivity.calculateConversion(new BigDecimal("4.5"), BigDecimal.ONE, new BigDecimal("100")));
        // An exact tie goes to the even digit.
        assertEquals(new BigDecimal("0.12"), CurrencyConvertorActivity.calculateConversion(new BigDecimal("0.125"), BigDecimal.ONE, BigDecimal.ONE));
        assertEquals(new BigDecimal("0.38"), CurrencyConvertorActivity.calculateConversion(new BigDecimal("0.375"), BigDecimal.ONE, BigDecimal.ONE));
    }

    @Test
    public void routeOpensTheConverterAndAKeyConvertsFromTheFirstWheelToTheSecond() {
        CurrencyConverterOutput output = new CurrencyConverterOutput();
        output.currencyList = new ArrayList<>();
        output.currencyList.add(currency("USD", "4.20", "4.00"));
        output.currencyList.add(currency("EUR", "5.20", "5.00"));

        Activity host = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        String route = StringTable.get(30505);
        new ActivityNavigator(new WeakReference<>(host)).launchActivity(route, output, null, RouteRegistry.getCode(route));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CurrencyConvertorActivity.class.getName(), next.getComponent().getClassName());
        CurrencyConvertorActivity activity = Robolectric.buildActivity(CurrencyConvertorActivity.class, next).setup().get();

        // The first wheel starts on the fixed entry (rates 1), the second on the second received
        // currency: 5 x 1 / 5.00 = 1.00.
        activity.findViewById(R.id.currency_convertor_btn_5).performClick();
        TextView result = (TextView) activity.findViewById(R.id.currency_convertor_text_view);
        // The grouping and decimal marks the result is regrouped with are hidden strings; without
        // them the digits are the conversion.
        assertEquals("1.00", result.getText().toString().replaceAll("s\\d+", ""));
    }
}
