/*
 * Holds a private task that valueOf() completes with a null result through trySetResult.
 */
package o;

public final class ViewPagerSavedState extends PagerTabStrip {
    private final TaskImpl completionSource = new TaskImpl<>();

    public final void valueOf() {
        this.completionSource.trySetResult((Object) null);
    }

    ViewPagerSavedState() {
    }
}
