/*
 * Location entry points over an ApiClient. Two methods wrap their arguments in an operation
 * object, enqueue it on the client and return the pending call, while QC_ reads the last location
 * straight from the client's connection.
 */
package o;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import app.ApiClient;
import hooks.android.StringTable;

public final class LocationClientImpl implements StaggeredGridLayoutManager {
	@Override
	public final PendingCall<Status> getCharacterSetECIByName(ApiClient client, StaggeredGridLayoutManagerLayoutParams staggeredGridLayoutManagerLayoutParams) {
		return client.enqueue(new FlingOperation(this, client, staggeredGridLayoutManagerLayoutParams));
	}

	@Override
	public final Location QC_(ApiClient client) {
		LocationConnection connection = StaggeredGridLayoutManagerLazySpanLookupFullSpanItem.valueOf(client);
		// Any failure while reading the last location yields null.
		try {
			// A failure while reading the last location yields null instead of an exception.
			return connection.getLastLocation();
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public final PendingCall<Status> valueOf(ApiClient client, LocationRequest locationRequest, StaggeredGridLayoutManagerLayoutParams staggeredGridLayoutManagerLayoutParams) {
		// The current thread's looper, which Looper.myLooper gives as null on threads without one,
		// goes to FlexBuffersReference.values before the request is queued.
		FlexBuffersReference.values(Looper.myLooper(), StringTable.get(15811));
		return client.enqueue(new PreScrollOperation(this, client, locationRequest, staggeredGridLayoutManagerLayoutParams));
	}
}
