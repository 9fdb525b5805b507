/*
 * Turns a ScanResult into a values result by asking an ordered list of parser strategies, and
 * holds the string helpers those strategies share. parse returns the first non-null parseWith
 * result in array order, so when two strategies could accept the same input the earlier one wins,
 * and moving an entry changes results. The helpers cut escaped, tag-prefixed fields, read a URI
 * query into a map, check a value against an eight-character pattern and map hex digits to
 * numbers.
 */
package o;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import app.ProductCodeParser;

import hooks.android.StringTable;

public abstract class read {
	
	private static final read[] strategies =
	{
		new SchemeUrlParser(),
		new ContactCardParser(),
		new createDelegate(),
		new shouldDowngrade(),
		new getFlags(),
		new SafeParcelResponse(),
		new fromMediaItemList(),
		new WebUrlParser(),
		new MediaBrowserCompatMediaItem(),
		new MediaBrowserCompatItemReceiver(),
		new RemoteActionCompatParcelizer(),
		new IconCompatParcelizer(),
		new valueOf(),
		new isBrowsable(),
		new getDescription(),
		new IdParser(),
		new SeventeenthFormatParser(),
		new ProductCodeParser(),
		new ExpandedProductParser()
	};

	private static final Pattern eightCharPattern = Pattern.compile(StringTable.get(15815));

	static {
		// compiled but not kept
		Pattern.compile(StringTable.get(15816));
	}

	private static final Pattern pairSeparator = Pattern.compile(StringTable.get(15817));
	private static final Pattern keyValueSeparator = Pattern.compile(StringTable.get(15818));

	public abstract values parseWith(ScanResult imageData);

	/**
	 * If every strategy returns null, the result is an onReceiveResult built from
	 * imageData.text.
	 */
	public static values parse(ScanResult imageData) {
		for (read parser : strategies) {
			values data = parser.parseWith(imageData);
			if (data != null) {
				return data;
			}
		}
		return new onReceiveResult(imageData.text);
	}

	/**
	 * Collects every value that follows an occurrence of openTag and runs up to the next unescaped
	 * separator, unescaping it and trimming it when asked. For openTag N:, content N:a\;b;N:c; and
	 * separator ';', the first ';' has a backslash before it and is passed over, giving a;b; the
	 * tag search then resumes after the closing separator and finds c, so the result is [a;b, c].
	 * A tag with no separator after it adds nothing and ends the scan.
	 */
	static String[] splitValues(String openTag, String content, char separator, boolean trimSpaces) {
		int length = content.length();
		List<String> parts = null;

		for (int i = 0; i < length;) {
			int openIxd = content.indexOf(openTag, i);
			if (openIxd < 0) {
				break;
			}

			int begin = openIxd + openTag.length();
			boolean running = true;
			i = begin;

			while (running) {
				int end = content.indexOf(separator, i);
				if (end < 0) {
					i = content.length();
					running = false;
				} else {
					// an escaped separator does not end the value
					if (content.charAt(end - 1) == '\\') {
						i = end + 1;
						continue;
					}
					if (parts == null) {
						parts = new ArrayList<>(3);
					}

					String segment = unescape(content.substring(begin, end));
					if (trimSpaces) {
						segment = segment.trim();
					}
					parts.add(segment);

					i = end + 1;
					running = false;
				}
			}
		}

		// Null rather than an empty array when no terminated value was found.
		if (parts == null || parts.isEmpty()) {
			return null;
		}

		return (String[]) parts.toArray(new String[parts.size()]);
	}

	/**
	 * Length is checked before the pattern runs, so only values of exactly eight characters can
	 * match.
	 */
	protected static boolean isEightCharMatch(CharSequence value) {
		return value != null && 8 == value.length() && eightCharPattern.matcher(value).matches();
	}

	/**
	 * Splits everything after the first '?' (char 63) with pairSeparator, splits each piece once
	 * with keyValueSeparator and URL-decodes the value with the charset named in the table. Pieces
	 * that do not split in two are skipped, a value URLDecoder rejects drops that pair, and a
	 * repeated key keeps its last value; null when there is no '?'.
	 */
	static Map parseQuery(String uri) {
		int idx = uri.indexOf(63);
		if (idx < 0) {
			return null;
		}

		Map<String, String> params = new HashMap<String, String>(3);
		String query = uri.substring(idx + 1);

		String[] entries = pairSeparator.split(query);

		for (String entry : entries) {
			String[] pair = keyValueSeparator.split(entry, 2);
			if (pair.length == 2) {
				String key = pair[0];
				String raw = pair[1];
				try {
					String value = URLDecoder.decode(raw, StringTable.get(15819));
					params.put(key, value);
				} catch (UnsupportedEncodingException e) {
					throw new IllegalStateException(e);
				} catch (IllegalArgumentException iae) {
				}
			}
		}
		return params;
	}

	static String splitFirst(String openTag, String content, char separator, boolean trimSpaces) {
		String[] parts = splitValues(openTag, content, separator, trimSpaces);
		return parts == null ? null : parts[0];
	}

	/**
	 * Drops each backslash (char 92) and keeps the character after it literally, so a\;b becomes
	 * a;b and a doubled backslash becomes one.
	 */
	private static String unescape(String value) {
		int idx = value.indexOf(92);
		if (idx < 0) {
			return value;
		}

		int len = value.length();
		StringBuilder builder = new StringBuilder(len - 1);
		builder.append(value.toCharArray(), 0, idx);
		boolean isEscaped = false;

		for (int i = idx; i < len; ++i) {
			char c = value.charAt(i);
			if (isEscaped || c != 92) {
				builder.append(c);
				isEscaped = false;
			} else {
				isEscaped = true;
			}
		}
		return builder.toString();
	}

	/**
	 * ASCII '0' to '9' map to 0 to 9, and 'a' to 'f' or 'A' to 'F' map to 10 to 15, so 'c' (99)
	 * gives 99 - 87 = 12; any other character returns -1.
	 */
	protected static int hexDigitValue(char c) {
		if (c >= 48 && c <= 57) {
			return c - 48;
		}
		if (c >= 97 && c <= 102) {
			return c - 87;
		}
		if (c >= 65 && c <= 70) {
			return c - 55;
		}
		return -1;
	}
}
