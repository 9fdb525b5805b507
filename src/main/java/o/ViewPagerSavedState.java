package o;

public final class ViewPagerSavedState extends PagerTabStrip {
    private final InvalidCipherTextException completionSource = new InvalidCipherTextException<>();

    /**
     * Passes null to the held source's values.
     */
    public final void valueOf() {
        this.completionSource.values((Object) null);
    }

    ViewPagerSavedState() {
    }
}
