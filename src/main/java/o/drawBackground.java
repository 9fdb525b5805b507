package o;

public final class drawBackground extends LockedAction
{
	final internal.ConnectedApiClientState client;

	public drawBackground(internal.ConnectedApiClientState client, getShort target)
	{
		super(target);
		this.client = client;
	}

	@Override
	public final void onLocked()
	{
		// Reports the connection as restored, with no connection hint.
		internal.ConnectedApiClientState.getClient(this.client).connectionCallbacks.onConnected(null);
	}
}
