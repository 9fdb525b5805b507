/*
 * Service request bound to the change-password service id and its output bean class name.
 */
package app;

public final class ChangePasswordRequest extends ServiceRequest {
    public ChangePasswordRequest() {
        super(ServiceIds.CHANGE_PASSWORD, com.solrotro.pfm.output.profile.ChangePasswordMobileOutputBean.class.getName());
    }
}
