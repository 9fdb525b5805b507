package o;

import android.os.IInterface;

/**
 * The interface of a remote service that a ServiceConnector hands out.
 */
interface ServiceProxy extends IInterface {
}
