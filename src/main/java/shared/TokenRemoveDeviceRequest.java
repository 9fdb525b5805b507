package shared;

/**
 * Removes this device's soft-token pairing; its reply is a GTTokenCancelOutput.
 */
public class TokenRemoveDeviceRequest extends o.ServiceRequest {

    public TokenRemoveDeviceRequest() {
        super(o.ServiceIds.TOKEN_REMOVE_DEVICE, com.solrotro.pfm.output.GTTokenCancelOutput.class.getName());
    }
}
