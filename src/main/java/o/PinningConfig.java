package o;

import java.util.HashMap;

/**
 * Certificate pins per host, read by FileDownloadTask. A host without an entry is not pinned.
 */
public final class PinningConfig {

    public static final HashMap<String, HostPins> pinsByHost = new HashMap<String, HostPins>();

    private PinningConfig() {
    }
}
