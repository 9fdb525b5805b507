/*
 * Runnable that hands source.value, read when run rather than when built, to target.handle.
 */
package o;

public final class readUnsignedShort implements Runnable {
	public final getLength target;
	public final skip source;

	@Override
	public final void run() {
		target.handle(source.value);
	}

	public readUnsignedShort(getLength target, skip source) {
		this.target = target;
		this.source = source;
	}
}
