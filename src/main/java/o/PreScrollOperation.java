/*
 * Queued operation that, when run on a connected location client, calls requestLocationUpdates
 * with the stored LocationRequest, a listener made from the stored params on the looper
 * LooperUtils.requireLooper supplies, and a StatusCallback bound to this operation.
 */
package o;

import com.google.android.gms.location.LocationRequest;

import app.ApiClient;
import app.LooperUtils;
import hooks.android.StringTable;

final class PreScrollOperation extends ApiOperation {
	private final StaggeredGridLayoutManagerLayoutParams params;
	private final LocationRequest request;

	PreScrollOperation(LocationClientImpl locationClientImpl, ApiClient client, LocationRequest locationRequest, StaggeredGridLayoutManagerLayoutParams staggeredGridLayoutManagerLayoutParams) {
		super(client);
		this.request = locationRequest;
		this.params = staggeredGridLayoutManagerLayoutParams;
	}

	@Override
	public final void execute(ApiDefinition.Client apiClient) {
		LocationConnection connection = (LocationConnection) apiClient;
		o.StatusCallback callback = new o.StatusCallback(this);
		connection.requestLocationUpdates(this.request, draw.createListener(this.params, LooperUtils.requireLooper(), StringTable.get(25115)), callback);
	}
}
