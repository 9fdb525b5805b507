/*
 * An empty class with no state and only a no-argument constructor.
 */
package o;

class DashboardToolsCardContainer
{

    public DashboardToolsCardContainer()
    {
    }
}
