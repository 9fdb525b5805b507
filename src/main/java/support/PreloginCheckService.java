package support;

/**
 * The prelogin check service; its reply is a PreLoginCheckOutput.
 */
public class PreloginCheckService extends o.ServiceRequest {

    public PreloginCheckService() {
        super(o.ServiceIds.PRELOGIN_CHECK, com.solrotro.pfm.output.PreLoginCheckOutput.class.getName());
    }
}
