package core;

/**
 * The public application info service read as an AppInfoResult (session timeout, Back behaviour,
 * activation status).
 */
public class PublicApplicationInfoParser extends o.ServiceRequest {

    public PublicApplicationInfoParser() {
        super(o.ServiceIds.APPLICATION_INFO, AppInfoResult.class.getName());
    }
}
