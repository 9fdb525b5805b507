package core;

/**
 * The get-password operations check; its reply is a GetPasswordOperationsOutput.
 */
public class GetPasswordOperationsService extends o.ServiceRequest {

    public GetPasswordOperationsService() {
        super(o.ServiceIds.GET_PASSWORD_OPERATIONS, com.solrotro.pfm.output.passwordqr.GetPasswordOperationsOutput.class.getName());
    }
}
