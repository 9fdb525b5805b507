package core;

/**
 * The QR password operations request; its reply is a QrPasswordOperationsOutput.
 */
public class QrPasswordOperationsService extends o.ServiceRequest {

    public QrPasswordOperationsService() {
        super(o.ServiceIds.QR_PASSWORD_OPERATIONS, com.solrotro.pfm.output.passwordqr.QrPasswordOperationsOutput.class.getName());
    }
}
