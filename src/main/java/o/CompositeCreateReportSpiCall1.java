package o;

/**
 * Holds a Huawei HMS Status in commonStatus, marked with sendUserReportsWithoutPrompting, behind a
 * plain getter and setter.
 */
public class CompositeCreateReportSpiCall1 implements CrashPromptDialog1 {
    @sendUserReportsWithoutPrompting
    private com.huawei.hms.support.api.client.Status commonStatus;

    public com.huawei.hms.support.api.client.Status getCommonStatus() {
        return this.commonStatus;
    }

    public void setCommonStatus(com.huawei.hms.support.api.client.Status status) {
        this.commonStatus = status;
    }
}
