package o;

/**
 * The listener a caller registers for location updates through StaggeredGridLayoutManager.
 */
public interface StaggeredGridLayoutManagerLayoutParams extends app.LocationUpdateListener {
}
