package o;

import java.lang.ref.WeakReference;

final class WeakFloatHolder extends OwnerCallback
{
    // held weakly so this callback does not keep the owner alive
    private final WeakReference<Owner> ownerRef;
    
    WeakFloatHolder(final Owner referent) {
        this.ownerRef = new WeakReference<Owner>(referent);
    }
    
    @Override
    public final void clear() {
        // get() returns null once the owner has been collected, and in that case clear does
        // nothing.
        final Owner owner = this.ownerRef.get();
        if (owner == null) {
            return;
        }
        Owner.access$2200(owner);
    }
}
