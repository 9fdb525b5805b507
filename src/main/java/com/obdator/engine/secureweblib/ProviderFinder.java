package com.obdator.engine.secureweblib;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import hooks.android.StringTable;

/**
 * Each find method returns null when its browser is not present.
 */
final class ProviderFinder
{
	/**
	 * Find the primary default browser on the device and retrieve it's content provider.
	 * 
	 * @param context The application context.
	 * @return UrlStore The URI and Package to access the default browser's content provider.
	 */
	public final UrlStore findPrimaryProvider(Context context)
	{
		// The first installed of the two candidate packages wins; both use the same activity class
		// name.
		String packageName = StringTable.get(16718);
		if (isPackageInstalled(context, packageName))
		{
			return new BrowserProvider(context, packageName, StringTable.get(16719));
		}
		
		packageName = StringTable.get(16720);
		if (isPackageInstalled(context, packageName))
		{
			return new BrowserProvider(context, packageName, StringTable.get(16719));
		}
		
		return null;
	}
	
	/**
	 * Find the secondary provider on the device.
	 * 
	 * @param context The application context.
	 * @return UrlStore The URI and Package to access the package's content provider.
	 */
	public final UrlStore findSecondaryProvider(Context context)
	{
		// Picks the class to load: className first, then className2's initial value, then
		// className3. If none loads, the method returns null. The intent component always uses
		// className.
		String className2 = StringTable.get(16721);
		String packageName = StringTable.get(16722);
		String className = StringTable.get(16723);
		String className3 = StringTable.get(16724);
		Context packageContext;
		try 
		{
			// CONTEXT_INCLUDE_CODE is needed for the class loading below. A missing package
			// returns null.
			packageContext = context.createPackageContext(packageName, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
		}
		catch (PackageManager.NameNotFoundException e) 
		{
			return null;
		}

		try 
		{
			packageContext.getClassLoader().loadClass(className);
			// If we load the above class, it is the one to use
			className2 = className;
		} 
		catch (ClassNotFoundException e) 
		{
			try 
			{
				packageContext.getClassLoader().loadClass(className2);
			} 
			catch (ClassNotFoundException e1) 
			{
				try 
				{
					packageContext.getClassLoader().loadClass(className3);
					// If we're able to load the above class, it will be the right one to use
					className2 = className3;
				} 
				catch (ClassNotFoundException e2) 
				{
					className2 = null;
				}
			}
		}
		BrowserProvider bp = null;
		if (className2 != null)
		{
			bp = new BrowserProvider(context, packageName, className, className2);
		}
		return bp;
	}
	
	/**
	 * Find another provider on the device.
	 * 
	 * @param context The application context.
	 * @return UrlStore The URI and Package to access the browser's content provider.
	 */
	public final UrlStore findBrowserProvider(Context context)
	{
		String packageName = StringTable.get(16725);
		if (isPackageInstalled(context, packageName))
		{
			return new BrowserProvider(context, packageName, StringTable.get(16726));
		}
		return null;
	}
	
	/**
	 * Find an alternate provider on the device.
	 * 
	 * @param context The application context.
	 * @return UrlStore The URI and Package to access the browser's content provider.
	 */
	public final UrlStore findAlternateProvider(Context context)
	{
		String packageName = StringTable.get(16727);
		if (isPackageInstalled(context, packageName))
		{
			return new BrowserProvider(context, packageName, StringTable.get(16728));
		}
		return null;
	}
	
	private boolean isPackageInstalled(Context context, String packageName)
	{
		try
		{
			// A missing package throws NameNotFoundException, which is reported as false.
			PackageInfo i = context.getPackageManager().getPackageInfo(packageName, 0);
			if(i != null)
			{
				return true;
			}
		}
		catch( PackageManager.NameNotFoundException ignored)
		{
		}
		return false;
	}
	
	/**
	 * getUrl returns the package name, which the accessibility listener uses as its match key.
	 * setUrl opens a URL in this browser.
	 */
	static class BrowserProvider implements UrlStore
	{
		private Context context;
		private ContentResolver resolver;
		private String packageName;
		private String className;
		private String loaderClassName;
		
		public BrowserProvider(Context context, String packageName, String className)
		{
			// startActivity from this non-activity context needs FLAG_ACTIVITY_NEW_TASK, which
			// every intent here sets.
			this.context = context.getApplicationContext();
			this.resolver = context.getContentResolver();
			this.packageName = packageName;
			this.className = className;
			this.loaderClassName = className;
		}
		
		public BrowserProvider(Context context, String packageName, String className, String loaderClassName)
		{
			this(context, packageName, className);
			this.loaderClassName = loaderClassName;
		}

		@Override
		public String getUrl() 
		{
			return packageName;
		}
		
		@Override
		public void setUrl(String url) {
			// A null or empty URL does nothing.
			if(TextUtils.isEmpty(url)){
				return;
			}
			// One exact value is swapped for another. Any URL without either accepted prefix gets
			// a prefix added.
			if (url.equals(StringTable.get(18235))) { //$NON-NLS-1$
				url = StringTable.get(18237);//$NON-NLS-1$
			} else if (!url.startsWith(StringTable.get(18238)) && !url.startsWith(StringTable.get(18236))) {//$NON-NLS-1$ //$NON-NLS-2$
				url = new StringBuilder(StringTable.get(18239)).append(url).toString();//$NON-NLS-1$
			}
			
			// Some devices open their browser through a generic intent
			if(isSpecialDevice()){
				if (url.contains(StringTable.get(18236))) {//$NON-NLS-1$
					url = StringTable.get(18240);//$NON-NLS-1$
				}
				Intent intent = new Intent(StringTable.get(18241), Uri.parse(url));//$NON-NLS-1$
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				return;
			}			
			// Falls back to opening by class name when the package or loader class cannot be
			// found. Other exceptions propagate.
			if(openInPackage(url)){
				return;
			}			
			openByClassName(url);
		}
		
		private static boolean isSpecialDevice(){
			return Build.MANUFACTURER.equalsIgnoreCase(StringTable.get(18226)) && (Build.MODEL.equalsIgnoreCase(StringTable.get(18227)) || Build.MODEL.equalsIgnoreCase(StringTable.get(18228)));			
		}
	
		private boolean openInPackage(String url){
			try 
			{
				Context packageContext = context.createPackageContext(packageName, Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
				Class<?> clazz = packageContext.getClassLoader().loadClass(loaderClassName);
				Intent intent = new Intent(StringTable.get(18229), Uri.parse(url), packageContext, clazz); //$NON-NLS-1$
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// This replaces the component the constructor derived from loaderClassName, so the
				// target is always packageName/className.
				intent.setComponent(new ComponentName(packageName, className));
				intent.putExtra(StringTable.get(18230), packageName);//$NON-NLS-1$
				context.startActivity(intent);
				return true;
			}
			catch(PackageManager.NameNotFoundException nnfex)
			{
			    Log2.logError(new StringBuilder(StringTable.get(18232)).append(nnfex.getMessage()).toString()); //$NON-NLS-1$
			}
			catch (ClassNotFoundException e)
			{
				Log2.logError(new StringBuilder(StringTable.get(18231)).append(e.getMessage()).toString()); //$NON-NLS-1$
			}
			return false;
		}
		
		/**
		 * Open the URL in the browser.
		 * 
		 * @param url The URL to browse to.
		 */
		private void openByClassName(String url)
		{
			Intent intent = new Intent(StringTable.get(18233), Uri.parse(url)); //$NON-NLS-1$
			intent.setClassName(packageName, className);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra(StringTable.get(18234), packageName); //$NON-NLS-1$
			context.startActivity(intent);
		}
		/**
		 * Remove a given URL from the browser's history.
		 * 
		 * @param url The URL to remove from history.
		 */
		@Override
		public void removeUrl(String url) {
			HistoryCleaner.clearMatchingHistory(resolver, url);
		}
	}
}
