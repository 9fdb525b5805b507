/*
 * asInterface turns a binder into a PolylineDelegate: null stays null, an object registered
 * locally under the descriptor is returned directly, and any other binder is wrapped in a
 * MapDelegateProxy that makes remote calls.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

import hooks.android.StringTable;

public abstract class PolylineDelegateStub extends fillRemainingScrollValues implements PolylineDelegate {
	public static PolylineDelegate asInterface(IBinder iBinder) {
		if (iBinder == null) {
			return null;
		}
		IInterface queryLocalInterface = iBinder.queryLocalInterface(StringTable.get(17412));
		if (queryLocalInterface instanceof PolylineDelegate) {
			return (PolylineDelegate) queryLocalInterface;
		}
		return new MapDelegateProxy(iBinder);
	}

	protected PolylineDelegateStub() {
		super(null);
	}
}
