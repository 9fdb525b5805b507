/*
 * Declares no members of its own beyond those inherited from ListenerBase.
 */
package o;

public interface DependentViewsChangedListener extends ListenerBase {
}
