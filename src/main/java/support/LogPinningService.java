package support;

/**
 * Logs a certificate pinning failure.
 */
public class LogPinningService extends o.ServiceRequest {

    public LogPinningService() {
        super(o.ServiceIds.LOG_PINNING, com.solrotro.android.bean.DummyOutput.class.getName());
    }
}
