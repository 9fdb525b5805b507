/*
 * A plain holder for the route settings parsed by RouteConfigLoader.
 */
package o;

import java.util.List;

public final class RouteConfig {
    public List<String> hosts;
    public String primaryPathFormat;
    public String fallbackPath;
    public int timeout;
}
