package o;

/**
 * A message that BackStackState keeps and getSharedElementEnterTransition copies; it declares no
 * members.
 */
public interface getParentFragmentManager {
}
