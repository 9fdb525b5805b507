/*
 * Stand-in for the obfuscator's runtime application base (not this project's code): a plain
 * Application, so that the app's own application class runs as it is.
 */
package hooks.android;

import android.app.Application;

public class AppHook extends Application {
}
