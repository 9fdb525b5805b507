/*
 * Package-private subclass of NotificationCenterListMobileInput that adds only a public
 * no-argument constructor.
 */
package o;

class NotificationMobileLogInput
  extends NotificationCenterListMobileInput
{
  public NotificationMobileLogInput() {}
}
