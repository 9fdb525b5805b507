/*
 * Holds a single FragmentSavedState reference set once at construction.
 */
package o;

final class FragmentStateHolder {
	final FragmentSavedState savedState;

	FragmentStateHolder(FragmentSavedState savedState) {
		this.savedState = savedState;
	}
}
