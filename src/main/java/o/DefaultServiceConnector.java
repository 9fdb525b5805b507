/*
 * Exposes a ServiceHolder as a ServiceConnector: getBinder casts the held service to ServiceProxy,
 * and disconnect unbinds it.
 */
package o;

import android.os.IInterface;

final class DefaultServiceConnector implements ServiceConnector
{

	private final ServiceHolder stretch;

	
	@Override
	public final IInterface getBinder()
	{
		return (ServiceProxy) stretch.getService();
	}

	@Override
	public final void disconnect()
	{
		stretch.unbind();
	}

	DefaultServiceConnector (ServiceHolder s)
	{
		stretch = s;
	}
}
