/*
 * Stand-in for the out-of-space error of the nano protocol-buffer writer that Google's Tag Manager
 * library (not served here) carries inside itself. The app's own copy of that writer (o.MessageOutput)
 * throws it when a message does not fit the byte array it writes into; the app's messages declare it.
 */
package com.google.android.gms.internal.gtm;

import java.io.IOException;

public class zzup extends IOException {

    public zzup(String message) {
        super(message);
    }
}
