package com.solrotro.pfm.input.notification;

import com.solrotro.android.bean.BaseGsonInput;

/**
 * Input of a page opened from a notification; the notification flags are the base input's.
 */
public class NavigationBaseMobileInput extends BaseGsonInput {
}
