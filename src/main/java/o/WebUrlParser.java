/*
 * Parses scanned text into a ParsedUrl. It first drops the first char when the text starts with a
 * StringTable string. Text with one of two known prefixes then yields a path and two query values.
 * Text accepted by createDelegate.values becomes a ParsedUrl with no query values, and anything
 * else gives null.
 */
package o;

import java.util.Map;

import hooks.android.StringTable;

public final class WebUrlParser extends read {
  @Override
  public final values parseWith(ScanResult getlogasbytestring) {
    boolean hasKnownPrefix;
    String rawStringUrl;

    final String url = getlogasbytestring.text;

    rawStringUrl = url;

    if (rawStringUrl.startsWith(StringTable.a(21747))) {
      rawStringUrl = rawStringUrl.substring(1);
    }

    if (rawStringUrl.startsWith(StringTable.a(21748))) {
      hasKnownPrefix = true;
    } else {
      hasKnownPrefix = rawStringUrl.startsWith(StringTable.a(21749));
    }

    values result;
    if (hasKnownPrefix) {
      // Drops the first seven chars and then cuts the path at the first '?', if there is one; e.g.
      // a remainder of "abc?x=1" leaves the path "abc".
      String path = rawStringUrl.substring(7);

      int index = path.indexOf('?');
      if (index >= 0) {
        path = path.substring(0, index);
      }

      // The query is parsed from the whole text, not from the cut path, so the part after '?'
      // still counts here.
      final Map query = parseQuery(rawStringUrl);

      String firstParam;
      String secondParam;
      // When parseQuery returns null, both values stay null and the path is kept as cut.
      if (query != null) {
        // An empty path falls back to a value from the query map, which is null when that key is
        // absent.
        if (path.length() == 0) {
          path = (String) query.get(StringTable.a(21750));
        }
        firstParam = (String) query.get(StringTable.a(21751));
        secondParam = (String) query.get(StringTable.a(21752));
      } else {
        firstParam = null;
        secondParam = null;
      }

      result = new ParsedUrl(path, firstParam, secondParam);
    } else if (createDelegate.values(rawStringUrl)) {
      result = new ParsedUrl(rawStringUrl, null, null);
    } else {
      result = null;
    }
    return result;
  }
}
