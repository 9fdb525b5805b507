package common;

/**
 * Cancels the soft token on the server; its reply is a GTTokenCancelOutput.
 */
public class NodeProvider extends o.ServiceRequest {

    public NodeProvider() {
        super(o.ServiceIds.TOKEN_CANCEL, com.solrotro.pfm.output.GTTokenCancelOutput.class.getName());
    }
}
