package o;

final class FragmentContainerView
        implements Runnable {
    private final ActivityStarter source;
    private final HitData material;

    FragmentContainerView(final ActivityStarter source, final HitData material) {
        this.source = source;
        this.material = material;
    }

    @Override
    public final void run() {
        this.source.dispatcher.dispatch(this.material);
    }
}
