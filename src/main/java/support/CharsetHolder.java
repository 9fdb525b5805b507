/*
 * Resolves one shared Charset once, at class load, from StringTable.
 */
package support;

import java.nio.charset.Charset;

import hooks.android.StringTable;

public final class CharsetHolder {
    public static final Charset CHARSET = Charset.forName(StringTable.get(13387));
}
