/*
 * Chains RefreshListener nodes through next and forwards one refresh to every non-null child along
 * the chain.
 */
package o;

public final class readResolve implements RefreshListener {

	public RefreshListener child;
	public readResolve next;

	@Override
	public final void onRefresh(com.solrotro.widget.refresh.PtrFrameLayout ptrFrameLayout) {
		// A null child on the head node skips the whole chain, even if later nodes have children.
		if (this.child != null) {
			readResolve currentNode = this;
			do {
				if (currentNode.child != null) {
					currentNode.child.onRefresh(ptrFrameLayout);
				}
				currentNode = currentNode.next;
			} while (currentNode != null);
		}
	}
}
