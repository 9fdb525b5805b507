package o;

import android.os.Bundle;

/**
 * Receives a client's connection events through a CallbackAdapter: the suspension cause and the
 * connection hint.
 */
public interface CallbackTarget {
    void handleCode(int code);

    void handleBundle(Bundle bundle);
}
