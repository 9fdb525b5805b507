/*
 * Stand-in for the customer.io push module's click-behaviour setting (vendor code, not served
 * here): what a tap on a push notification does to the app's activities.
 */
package io.customer.messagingpush.config;

public enum PushClickBehavior {
    ACTIVITY_PREVENT_RESTART
}
