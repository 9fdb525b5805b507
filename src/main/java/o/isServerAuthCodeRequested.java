package o;

/**
 * Where the JSON encoder writes its text: numbers, single chars, raw text and quoted strings.
 */
public interface isServerAuthCodeRequested {
  void appendLong(long value);

  void valueOf(char c);

  void appendRaw(String str);

  /**
   * Writes the string between quotes, escaping the chars that JSON requires.
   */
  void getCharacterSetECIByName(String string);
}
