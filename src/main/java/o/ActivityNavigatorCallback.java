/*
 * Success callback used by navigateToDefault: when the route's service succeeds, it launches that
 * route with the service output as the bean and the route's registered request code.
 */
package o;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.navigation.ServiceLauncher;

final class ActivityNavigatorCallback implements ServiceLauncher.SuccessCallback {

    final ActivityNavigator navigator;
    final String route;
    final BaseOutputBean fallbackBean;

    ActivityNavigatorCallback(ActivityNavigator navigator, String route) {
        this.navigator = navigator;
        this.route = route;
        // Always null here, so these launches pass no extra bean.
        this.fallbackBean = null;
    }

    @Override
    public final void onSuccess(final BaseOutputBean bean) {
        navigator.launchActivity(
                route,
                bean,
                fallbackBean,
                RouteRegistry.getCode(route)
        );
    }
}
