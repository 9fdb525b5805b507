/*
 * Bundles eight immutable values set once in the constructor: a timestamp, a kind, an options
 * group of flags, column and row counts, a scale, an offset and a mode.
 */
package o;

public final class readFromDisk {
	public final long timeMillis;
	public final valueOf kind;
	public final getCharacterSetECIByName options;
	public final int columns;
	public final int rowCount;
	public final double scale;
	public final double offset;
	public final int mode;

	public readFromDisk(long timeMillis, valueOf kind, getCharacterSetECIByName options, int columns, int rowCount, double scale, double offset, int mode) {
		this.timeMillis = timeMillis;
		this.kind = kind;
		this.options = options;
		this.columns = columns;
		this.rowCount = rowCount;
		this.scale = scale;
		this.offset = offset;
		this.mode = mode;
	}

	/**
	 * Groups three immutable flags so they travel together as one options value.
	 */
	public static final class getCharacterSetECIByName {
		public final boolean visible;
		public final boolean enabled;
		public final boolean locked;

		public getCharacterSetECIByName(boolean visible, boolean enabled, boolean locked) {
			this.visible = visible;
			this.enabled = enabled;
			this.locked = locked;
		}
	}

	public static final class valueOf {

		public final int base;
		public final int stride;

		public valueOf(int base) {
			this.base = base;
			// stride is always 4 whatever base is passed, so only base varies between instances.
			this.stride = 4;
		}
	}
}
