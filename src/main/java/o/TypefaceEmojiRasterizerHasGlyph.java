/*
 * A locked action that, when run, tells the connected client its connection was suspended, passing
 * 1.
 */
package o;

public final class TypefaceEmojiRasterizerHasGlyph extends LockedAction {
    public TypefaceEmojiRasterizerHasGlyph(internal.ConnectedApiClientState client, getShort owner) {
        super(owner);
        this.client = client;
    }

    @Override
    public final void onLocked() {
        this.client.onConnectionSuspended(1);
    }

    final internal.ConnectedApiClientState client;
}
