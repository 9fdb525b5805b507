package common;

/**
 * Reports the answer to the rate-app campaign.
 */
public class RateAppResultRequest extends o.ServiceRequest {

    public RateAppResultRequest() {
        super(o.ServiceIds.RATE_APP_RESULT, com.solrotro.android.bean.DummyOutput.class.getName());
    }
}
