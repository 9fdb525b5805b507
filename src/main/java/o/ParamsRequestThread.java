/*
 * Background thread that sends a GET request to a fixed URL, adds the given map as query
 * parameters, and logs any non-2xx status or failure without retrying. The AdvertisingIdClient
 * passed to the constructor is not stored.
 */
package o;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import hooks.android.StringTable;

public final class ParamsRequestThread extends Thread
{
	private final Map params;

	@Override
	public final void run()
	{
		String tag = StringTable.get(6895);
		new NetworkSetup();

		Map map = params;
        Uri.Builder builder = Uri.parse(StringTable.get(6896)).buildUpon();
        // Map keys and values must be Strings. Any other type fails the casts with
        // ClassCastException outside the try block, which ends the thread.
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
        	String str2 = (String) iterator.next();
            builder.appendQueryParameter(str2, (String) map.get(str2));
        }
        String builder2 = builder.build().toString();

        try {
		HttpURLConnection httpUrlConnection = (HttpURLConnection)new URL(builder2).openConnection();
		try {
		// getResponseCode sends the request, and the finally block disconnects even when it
		// throws.
		int responseCode = httpUrlConnection.getResponseCode();
		if (responseCode < 200 || responseCode >= 300) {
		    Log.w(tag, new StringBuilder
	            (StringTable.get(6897)).append(responseCode).append(
	            StringTable.get(6898)).append(builder2).toString());
		}
		} finally {
			httpUrlConnection.disconnect();
		}
		}  catch (IndexOutOfBoundsException ex) {
            Log.w(tag, new StringBuilder
            (StringTable.get(6900)).append(builder2).append(StringTable.get(
                    6901)).append(ex.getMessage()).toString(), ex);
        } catch (IOException | RuntimeException ex2) {
            Log.w(tag, new StringBuilder
            (StringTable.get(6899)).append(builder2).append(StringTable.get(
                            6901)).append(ex2.getMessage()).toString(), ex2);
		}
	}

	public ParamsRequestThread (AdvertisingIdClient advertisingIdClient, Map map)
	{
		super();
		this.params = map;
	}
}
