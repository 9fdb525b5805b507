/*
 * Plain holder of a string value and a string-to-string parameter map.
 */
package o;

import java.util.Map;

public final class doWriteNonFatal
{

	public String value;

	public Map<String, String> params;
}
