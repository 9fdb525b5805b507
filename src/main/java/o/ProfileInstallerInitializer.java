/*
 * Creates two MediaButtonReceiver instances once, when the class loads. One is built by reflection
 * from a class name in the string table and is null if that fails; the other is a plain
 * ProfileInstallReceiver. Each getter returns the same stored instance every time.
 */
package o;

import hooks.android.StringTable;

final class ProfileInstallerInitializer {
    private static final MediaButtonReceiver installReceiver = loadInstallReceiver();
    private static final MediaButtonReceiver fallbackReceiver = new ProfileInstallReceiver();

    static MediaButtonReceiver getInstallReceiver() {
        return installReceiver;
    }

    static MediaButtonReceiver getInstallReceiverFallback() {
        return fallbackReceiver;
    }

    // Instantiates the receiver by class name; null if that fails.
    private static MediaButtonReceiver loadInstallReceiver() {
        try {
            // Needs an accessible no-argument constructor. Only Exception subclasses are caught,
            // including a failed cast; an Error raised while loading the class still propagates.
            return (MediaButtonReceiver)
                    Class.forName(StringTable.get(14969))
                            .getDeclaredConstructor(new Class[0])
                            .newInstance(new Object[0]);

        } catch (Exception e) {
            return null;
        }
    }
}
