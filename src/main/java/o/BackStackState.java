/*
 * Holds one static value taken from onFindViewById.values() when the class loads.
 */
package o;

public class BackStackState<MessageType extends getParentFragmentManager> {
    private static final onFindViewById values = onFindViewById.values();
}
