package o;

/**
 * Base of SettingsLoginRememberUserMobileInput; it holds no state.
 */
class setResendSms {
}
