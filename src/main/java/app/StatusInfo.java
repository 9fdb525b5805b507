/*
 * Bundle-serializable record whose single status field is read through a getter.
 */
package app;

public final class StatusInfo implements
		BundleSerializable {
	@BundleField
	protected int status;

	public final int getStatus() {
		return this.status;
	}

}
