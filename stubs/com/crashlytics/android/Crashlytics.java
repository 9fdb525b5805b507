/*
 * Stand-in for the old Fabric Crashlytics client (outside code, not served here). crash() throws
 * the test crash the real client throws, so the app's trigger works; nothing is reported.
 */
package com.crashlytics.android;

public final class Crashlytics {
    private static final Crashlytics INSTANCE = new Crashlytics();

    private Crashlytics() {
    }

    public static Crashlytics getInstance() {
        return INSTANCE;
    }

    public static void setUserIdentifier(String identifier) {
    }

    public void crash() {
        throw new RuntimeException("This is a crash");
    }
}
