/*
 * Recognises an identifier in scanned text and wraps it in a fromMediaItem result, or returns
 * null. parseWith first drops the first character after a marker string. It then takes the trimmed
 * text after index 4 when one of two prefixes is present, and otherwise accepts the trimmed text
 * only if a pattern matches at its start.
 */
package o;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import hooks.android.StringTable;

public final class IdParser extends read
{
    private static final Pattern idPattern = Pattern.compile(StringTable.get(11255));
    private static final Pattern altIdPattern = Pattern.compile(StringTable.get(11256));

    final static boolean looksLikeId(CharSequence charSequence) {
        Matcher matcher = idPattern.matcher(charSequence);
        // Using find with start() == 0 anchors the match at the beginning but not the end, so
        // trailing text is allowed.
        if (matcher.find() && matcher.start() == 0) {
            return true;
        }
        Matcher matcher2 = altIdPattern.matcher(charSequence);

        return matcher2.find() && matcher2.start() == 0;
    }

	public IdParser ()
	{
		super();
	}

    @Override
    public final values parseWith(ScanResult log) {

         String str = log.text;

        if (str.startsWith(StringTable.get(11257))) {
            str = str.substring(1);
        }

        if (str.startsWith(StringTable.get(11258)) ||
                str.startsWith(StringTable.get(11259))) {
            return new fromMediaItem(str.substring(4).trim(), null);
        }
        String trim = str.trim();
        if (looksLikeId(trim)) {
            return new fromMediaItem(trim, null);
        }
        return null;
    }
}
