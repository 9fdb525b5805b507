/*
 * MediaButtonReceiver with no members, used by ProfileInstallerInitializer as its fallback
 * receiver.
 */
package o;

final class ProfileInstallReceiver implements MediaButtonReceiver {
}
