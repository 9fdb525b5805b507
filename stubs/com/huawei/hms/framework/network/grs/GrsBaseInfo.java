/*
 * Stand-in for the address SDK's request parameters (vendor code, not in the tree and served by no
 * registry): the app name and the three country codes of a lookup, set by the caller, and the keys
 * and query text built from them.
 */
package com.huawei.hms.framework.network.grs;

import android.content.Context;
import android.text.TextUtils;

import java.util.Objects;

public class GrsBaseInfo {
    private String appName;
    private String serCountry;
    private String regCountry;
    private String issueCountry;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getSerCountry() {
        return serCountry;
    }

    public void setSerCountry(String serCountry) {
        this.serCountry = serCountry;
    }

    public String getRegCountry() {
        return regCountry;
    }

    public void setRegCountry(String regCountry) {
        this.regCountry = regCountry;
    }

    public String getIssueCountry() {
        return issueCountry;
    }

    public void setIssueCountry(String issueCountry) {
        this.issueCountry = issueCountry;
    }

    public int uniqueCode() {
        return Objects.hash(appName, serCountry, regCountry, issueCountry);
    }

    public boolean compare(GrsBaseInfo other) {
        return other != null && Objects.equals(appName, other.appName) && Objects.equals(serCountry, other.serCountry)
                && Objects.equals(regCountry, other.regCountry) && Objects.equals(issueCountry, other.issueCountry);
    }

    /** The cache key of a lookup: the package (when asked for) and the set parameters. */
    public String getGrsParasKey(boolean withPackage, boolean withCountries, Context context) {
        StringBuilder sb = new StringBuilder();
        if (withPackage && context != null) {
            sb.append(context.getPackageName());
        }
        append(sb, "app_name", appName);
        if (withCountries) {
            append(sb, "ser_country", serCountry);
            append(sb, "reg_country", regCountry);
            append(sb, "issue_country", issueCountry);
        }
        return sb.toString();
    }

    /** The query text of a lookup, with the app name replaced by appName when one is given. */
    public String getGrsReqParamJoint(boolean withPackage, boolean withAppName, String appName, Context context) {
        StringBuilder sb = new StringBuilder();
        if (withPackage && context != null) {
            appendQuery(sb, "package_name", context.getPackageName());
        }
        appendQuery(sb, "app_name", TextUtils.isEmpty(appName) ? (withAppName ? this.appName : null) : appName);
        appendQuery(sb, "ser_country", serCountry);
        appendQuery(sb, "reg_country", regCountry);
        appendQuery(sb, "issue_country", issueCountry);
        return sb.toString();
    }

    private static void append(StringBuilder sb, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            sb.append('#').append(name).append('=').append(value);
        }
    }

    private static void appendQuery(StringBuilder sb, String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(name).append('=').append(value);
        }
    }
}
