/*
 * Extends Android's IInterface without declaring any methods of its own.
 */
package o;

import android.os.IInterface;

public interface requireHost extends IInterface {
}
