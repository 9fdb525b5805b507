/*
 * Declares no members; it only types the instances that getSharedElementReturnTransition hands
 * out.
 */
package o;

interface getSharedElementSourceNames {
}
