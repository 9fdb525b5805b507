/*
 * Holds one public, mutable Handler that callers read and assign directly.
 */
package o;

import android.os.Handler;

public final class getSessionIdForFile {
    public Handler values;
}
