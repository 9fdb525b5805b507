/*
 * Combines getParentFragmentManager with Cloneable and adds copy, which returns the same interface
 * type.
 */
package o;

public interface getSharedElementEnterTransition
extends getParentFragmentManager,
Cloneable {
    public getSharedElementEnterTransition copy();
}
