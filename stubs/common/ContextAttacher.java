/*
 * Stand-in for the obfuscator runtime's attach step (not this project's code, not in the tree),
 * which the application calls from attachBaseContext. Nothing of it is known or needed on this
 * host, so the base context is left as the platform attached it.
 */
package common;

import android.app.Application;

public final class ContextAttacher {

    private ContextAttacher() {
    }

    public static void attach(Application application) {
    }
}
