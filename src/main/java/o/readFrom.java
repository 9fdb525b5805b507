/*
 * Keeps static token state shared process-wide, starting at null, false or 0; loading the class
 * calls StringTable.init with this class and 120.
 */
package o;

import java.util.HashMap;
import java.util.List;

import hooks.android.StringTable;

public final class readFrom {

	public static List<String> pendingTokens;
	public static String currentToken;
	public static boolean tokenReady;
	public static boolean tokenEnabled;
	public static int count;
	public static HashMap<String, TextViewKtaddTextChangedListener1> entries;
	public static String lastToken;

	static {
		StringTable.init(readFrom.class, 120);
	}

}
