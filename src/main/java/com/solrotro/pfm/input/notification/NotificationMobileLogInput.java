package com.solrotro.pfm.input.notification;

import com.solrotro.android.bean.BaseGsonInput;

/**
 * Input of the notification log request: what happened to which message, and who was there.
 */
public class NotificationMobileLogInput extends BaseGsonInput {
    public boolean loggedIn;
    public String encryptedUserInfo;
    public int logType;
    public String notificationMessageKey;
}
