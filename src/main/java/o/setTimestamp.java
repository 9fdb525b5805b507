package o;

import java.io.OutputStream;

/**
 * The stream for encodings other than the distinguished one; primitives write themselves the same
 * way through it.
 */
public class setTimestamp extends shouldAlwaysSendReports {

    public setTimestamp(OutputStream out) {
        super(out);
    }
}
