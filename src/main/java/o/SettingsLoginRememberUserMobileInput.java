/*
 * Adds only a public no-argument constructor to setResendSms.
 */
package o;

class SettingsLoginRememberUserMobileInput extends setResendSms {
   public SettingsLoginRememberUserMobileInput() {
   }
}
