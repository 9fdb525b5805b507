package core;

/**
 * The public application info (app-init) service; its reply is an ApplicationInitWithPopupInfo.
 */
public class ApplicationInfoService extends o.ServiceRequest {

    public ApplicationInfoService() {
        super(o.ServiceIds.APPLICATION_INFO, com.solrotro.pfm.output.ApplicationInitWithPopupInfo.class.getName());
    }
}
