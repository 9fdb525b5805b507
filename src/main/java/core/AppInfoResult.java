package core;

/**
 * Reply of the public application info refresh: the session timeout in milliseconds, whether Back
 * may step through web history, and the soft-token activation status.
 */
public class AppInfoResult extends BaseOutputModel {
    public long sessionTimeout;
    public boolean backEnabled;
    public String activationStatus;
}
