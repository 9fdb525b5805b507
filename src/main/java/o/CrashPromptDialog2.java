/*
 * Holds settings fields, each tagged with sendUserReportsWithoutPrompting. The no-argument
 * constructor leaves them at defaults, while the three-argument one fills key, secret and base URL
 * and sets a fixed versionCode.
 */
package o;

import java.util.List;

public final class CrashPromptDialog2
implements CrashPromptDialog1 {
    @sendUserReportsWithoutPrompting
    public int apiLevel;
    @sendUserReportsWithoutPrompting
    public String appKey;
    @sendUserReportsWithoutPrompting
    public String appSecret;
    @sendUserReportsWithoutPrompting
    public String baseUrl;
    @sendUserReportsWithoutPrompting
    public List<String> tags;
    @sendUserReportsWithoutPrompting
    public int versionCode;

    public CrashPromptDialog2() {
    }

    /**
     * With this constructor apiLevel stays 0 and tags stays null.
     */
    public CrashPromptDialog2(String appKey, String appSecret, String baseUrl) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.versionCode = 60500300;
        this.baseUrl = baseUrl;
    }
}
