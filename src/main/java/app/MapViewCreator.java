/*
 * Creates a map View through the Google Play services RemoteCreator mechanism, using one shared
 * instance. createView resolves the remote creator for the given Context and passes it the wrapped
 * Context plus a configuration holding n and n2. It then unwraps the returned object as a View.
 */
package app;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.RemoteCreator;

import hooks.android.StringTable;

public final class MapViewCreator extends RemoteCreator {
	private static final MapViewCreator INSTANCE;

	static {
		INSTANCE = new MapViewCreator();
	}

	private MapViewCreator() {
		super(StringTable.get(6289));
	}

	/**
	 * Any failure, including a failed lookup or cast, is rethrown as a RemoteCreatorException that
	 * keeps the cause and whose message carries n and n2.
	 */
	public static View createView(final Context context, final int n, final int n2) throws RemoteCreatorException {
		final MapViewCreator instance = MapViewCreator.INSTANCE;
		try {
			final com.google.android.gms.common.internal.zax config = new com.google.android.gms.common.internal.zax(1, n, n2, null);
			final IObjectWrapper wrappedContext = ObjectWrapper.wrap(context);
			return (View)ObjectWrapper.unwrap(((ViewCreatorProxy)instance.getRemoteCreatorInstance(context)).createView(wrappedContext, config));
		}
		catch (Exception ex) {
			final StringBuilder sb = new StringBuilder(64);
			sb.append(StringTable.get(6290));
			sb.append(n);
			sb.append(StringTable.get(6291));
			sb.append(n2);
			throw new RemoteCreatorException(sb.toString(), ex);
		}
	}

	@Override
	public final Object getRemoteCreator(final IBinder binder) {
		if (binder == null) {
			return null;
		}
		// A local interface exists when the binder lives in this process, and it is then used
		// directly. Otherwise, calls go through a ViewCreatorProxy over the binder.
		final IInterface local = binder.queryLocalInterface(StringTable.get(6292));
		ViewCreatorProxy proxy;
		if (local instanceof ViewCreatorProxy) {
			proxy = (ViewCreatorProxy)local;
		}
		else {
			proxy = new ViewCreatorProxy(binder);
		}
		return proxy;
	}
}
