package o;

import java.lang.ref.WeakReference;

public final class WeakFloatHolder extends OwnerCallback
{
    // held weakly so this callback does not keep the owner alive
    private final WeakReference<app.ApiClientImpl> ownerRef;
    
    public WeakFloatHolder(final app.ApiClientImpl referent) {
        this.ownerRef = new WeakReference<app.ApiClientImpl>(referent);
    }
    
    @Override
    public final void clear() {
        // get() returns null once the owner has been collected, and in that case clear does
        // nothing.
        final app.ApiClientImpl owner = this.ownerRef.get();
        if (owner == null) {
            return;
        }
        app.ApiClientImpl.resumeIfPending(owner);
    }
}
