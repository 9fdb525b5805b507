package o;

final class drawBackground extends putDouble
{
	final charAt client;

	drawBackground(charAt client, getShort target)
	{
		super(target);
		this.client = client;
	}

	@Override
	public final void onLocked()
	{
		// Detaches the client's writer by setting its listener to null.
		charAt.getClient(this.client).writer.setListener(null);
	}
}
