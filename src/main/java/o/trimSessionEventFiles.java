package o;

import android.content.Context;

/**
 * Mutable settings holder. retryCount starts at 5, and when sessionDir is empty, senders use
 * fallbackDir instead.
 */
public final class trimSessionEventFiles {

    public String appId;

    public String serviceTag;

    public String userId;

    public String carrier;

    public String region;

    public String locale;

    public Context context;


    public String sessionDir;


    public String fallbackDir;

    public int retryCount = 5;

    public String deviceId;

    public String packageName;

    public String rootDir;

    public String timezone;

    public String osVersion;

    public String appName;

    public String sdkVersion;

    /** The longest a non-fatal session may run, in ms, as read from settings. */
    public String maxSessionLength;

    /** When the non-fatal session started, in ms, as read from settings. */
    public String sessionStartTime;
}
