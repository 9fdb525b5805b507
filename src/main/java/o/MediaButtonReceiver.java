package o;

/**
 * Type of the install receivers that ProfileInstallerInitializer holds; it declares no members.
 */
interface MediaButtonReceiver {
}
