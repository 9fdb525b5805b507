package core;

/**
 * The market board service; its reply is a MarketInfoMobileOutput.
 */
public class MarketInfoRequest extends o.ServiceRequest {

    public MarketInfoRequest() {
        super(o.ServiceIds.MARKET_INFO, com.solrotro.pfm.output.marketinfo.MarketInfoMobileOutput.class.getName());
    }
}
