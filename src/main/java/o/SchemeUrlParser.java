/*
 * Parses scanned text that starts with a StringTable prefix. It splits the text on ';' to get a
 * name and a list of tokens, and returns a fromMediaItem when the first token passes
 * IdParser.looksLikeId. Otherwise it returns null.
 */
package o;

import hooks.android.StringTable;

public final class SchemeUrlParser extends UrlParserBase {
  @Override
  public final values parseWith(ScanResult getlogasbytestring) {
    String rawStringUrl = getlogasbytestring.text;

    String url = rawStringUrl;

    if(url.startsWith(StringTable.a(22150))){
      String placeholder = StringTable.a(22151);
      char nameDivider = ';';
      String name = UrlParserBase.splitFirst(placeholder, url, nameDivider, true);
      String tokenPlaceholder = StringTable.a(22152);
      String[] tokens = UrlParserBase.splitValues(tokenPlaceholder, url, nameDivider, true);
      // splitValues can return null. That, a failed id check and an unmatched prefix all fall
      // through to null, so callers must handle a null result.
      if (tokens != null) {
        String token = tokens[0];
        if(IdParser.looksLikeId((CharSequence) token)){
          return new fromMediaItem(token, name);
        }
      }
    }
    return null;
  }
}
