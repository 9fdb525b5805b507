/*
 * Runnable that hands one hit to the backend of the given starter when run, on whatever thread
 * executes it.
 */
package o;

import app.Hit;

final class FragmentContainerView
        implements Runnable {
    private final ActivityStarter source;
    private final Hit material;

    FragmentContainerView(final ActivityStarter source, final Hit material) {
        this.source = source;
        this.material = material;
    }

    @Override
    public final void run() {
        this.source.backend.deliverHit(this.material);
    }
}
