/*
 * Passes the given string array to DataHolder.values with two null arguments.
 */
package o;

public final class readDouble extends com.google.android.gms.common.data.DataHolder.values {
	public readDouble(String[] values, String column) {
		super(values,null,null);
	}
}
