package o;

import com.solrotro.pfm.output.currencyconvertor.CurrencyConverterOutput;

/**
 * The currency converter route's service: the exchange rates the converter page reads
 * (CurrencyConverterOutput).
 */
public final class CurrencyConverterRouteHandler extends ServiceRequest {

    public CurrencyConverterRouteHandler() {
        super(ServiceIds.CURRENCY_CONVERTER, CurrencyConverterOutput.class.getName());
    }
}
