package o;

import android.os.IInterface;

/**
 * Holds a bound remote service until it is unbound.
 */
interface ServiceHolder {
    IInterface getService();

    void unbind();
}
