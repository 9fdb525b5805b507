/*
 * Empty class with only an implicit constructor; NotificationMobileLogInput extends it.
 */
package o;

public class NotificationCenterListMobileInput {}
