/*
 * Queued operation that, when run on a connected location client, calls removeLocationUpdates with
 * a key built from the stored params and reports the result through a StatusCallback bound to this
 * operation.
 */
package o;

import app.ApiClient;
import hooks.android.StringTable;

final class FlingOperation extends ApiOperation {
	private final StaggeredGridLayoutManagerLayoutParams params;

	FlingOperation(LocationClientImpl locationClientImpl, ApiClient client, StaggeredGridLayoutManagerLayoutParams staggeredGridLayoutManagerLayoutParams) {
		super(client);
		this.params = staggeredGridLayoutManagerLayoutParams;
	}

	@Override
	public final void execute(ApiDefinition.Client apiClient) {
		((LocationConnection) apiClient).removeLocationUpdates(draw.createApiKey(this.params, StringTable.get(25947)), new o.StatusCallback(this));
	}
}
