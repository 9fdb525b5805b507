package com.obdator.engine.secureweblib;

import android.content.Context;
import android.os.Handler;

import com.obdator.engine.util.PathUtils;

public final class MonitorManager
{
	public static interface Callback
	{
	    public static final String NO_URL = null;
	
		public void openUrl(String url);
		public String resolveUrl(Context context, String url);
	}
	
	private Monitor monitor;

	public MonitorManager(Context context, Handler handler, Callback callback)
	{
		// A sole-UID process watches accessibility events; any other process observes history
		// providers.
		if (PathUtils.isSoleUidProcess(context))
		{
			monitor = new com.obdator.engine.secureweblib.AccessibilityBrowserMonitor(context, callback);
		}
		else
		{
			monitor = new com.obdator.engine.secureweblib.ProviderBrowserMonitor(context, handler, callback);
		}
	}
	
	/**
	 * Returns this so creation and start can be chained.
	 */
	public final MonitorManager start()
	{
		monitor.start2();
		return this;
	}
	
	public final void stop()
	{
		monitor.stop();
	}

	/**
	 * A last-resort stop. Anything stop throws is swallowed so super.finalize still runs.
	 */
	@Override
	protected final void finalize() throws Throwable
	{
		try 
		{
			stop();
		}
		catch (Throwable t) {}
		
		super.finalize();
	}

}
