package com.obdator.engine.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import hooks.android.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads system text files and reports them as JSON strings. I/O and JSON errors are swallowed, so
 * a failed read returns whatever was gathered, often "{}".
 */
public final class ConfigStore {
	
	private final static PatternExtractor statPattern, uidPattern, connPattern;

	static
	{
		// Must run before the pattern builders, since they all read the string table.
		StringTable.init(ConfigStore.class, 160);
		statPattern = buildStatPattern();
		uidPattern = buildUidPattern();
		connPattern = buildConnectionPattern();
	}
	
	/**
	 * Previous sample for getNetStatsJson. The first successful call only seeds these and adds no
	 * percentage.
	 */
	private static boolean initialized = false;
	private static long prevStat1 = 0, prevStat2 = 0, prevStat3 = 0, prevStat4 = 0, prevStat5 = 0, prevStat6 = 0, prevStat7 = 0;

	public static String getNetStatsJson() {
		
		String key7 = StringTable.get(6704), key6 = StringTable.get(6705), key5 = StringTable.get(6706);
		String key4 = StringTable.get(6707), key3 = StringTable.get(6708), key2 = StringTable.get(6709), key1 = StringTable.get(6710);
		JSONObject root = new JSONObject();
		try {
			
			File netStats = new File(StringTable.get(6711));
			if (netStats.canRead() && netStats.exists()) {

				FileReader reader = new FileReader(netStats);
				BufferedReader in = new BufferedReader(reader, 512);
				// Only the first line of the file is parsed.
				String line = in.readLine();
				in.close();

				if (line != null && statPattern.matches(line)) {
					
					long stat1, stat2, stat3, stat4, stat5, stat6, stat7;
					
					stat1 = statPattern.getLong(key1, 0);
					stat2 = statPattern.getLong(key2, 0);
					stat3 = statPattern.getLong(key3, 0);
					stat4 = statPattern.getLong(key4, 0);
					stat5 = statPattern.getLong(key5, 0);
					stat6 = statPattern.getLong(key6, 0);
					stat7 = statPattern.getLong(key7, 0);
					
					root.put(key1, stat1);
					root.put(key2, stat2);
					root.put(key3, stat3);
					root.put(key4, stat4);
					root.put(key5, stat5);
					root.put(key6, stat6);
					root.put(key7, stat7);
					
					if (initialized) {
						
						long preAll = prevStat1 + prevStat2 + prevStat3 + prevStat4 + prevStat5 + prevStat6 + prevStat7;
						long curAll = stat1 + stat2 + stat3 + stat4 + stat5 + stat6 + stat7;
						long deltaStat4 = (stat4 - prevStat4);
						long deltaAll = curAll - preAll;
						// Integer percentage of the total change taken by stat4. If the totals
						// rose by 200 and stat4 rose by 50, percent is 25 and 75 is reported. A
						// zero total change reports 100.
						long percent = (deltaAll == 0) ? 0 : (deltaStat4 * 100 / deltaAll);
						root.put(StringTable.get(6712), (100 - percent));
					}

					initialized = true;

					prevStat1 = stat1;
					prevStat2 = stat2;
					prevStat3 = stat3;
					prevStat4 = stat4;
					prevStat5 = stat5;
					prevStat6 = stat6;
					prevStat7 = stat7;
				}
			}
		} catch (IOException e) {
			// no op!
		} catch (JSONException e) {
			// no op!
		}

		return root.toString();

	}

	/**
	 * Parses the first line of the per-uid file. Keys the pattern lacks fall back to -1 or the
	 * table default.
	 */
	public static String getUidStatsJson(int uid) {

		JSONObject root = new JSONObject();
		File uidStats = null;
		BufferedReader in = null;
		String firstKey = StringTable.get(6713);
		String secondKey = StringTable.get(6714);
		String textKey = StringTable.get(6715);
		
		uidStats = new File(StringTable.get(6716) + uid + StringTable.get(6717));
		if (uidStats.canRead() && uidStats.exists()) {

			try {
				FileReader reader = new FileReader(uidStats);
				in = new BufferedReader(reader, 512);
				String line = in.readLine();
				in.close();

				if (line != null && uidPattern.matches(line)) {
					String textValue = uidPattern.getString(textKey, StringTable.get(6718));
					long secondValue = uidPattern.getLong(secondKey, -1);
					long firstValue = uidPattern.getLong(firstKey, -1);
					long scaledValue = uidPattern.getLong(StringTable.get(6719), -1);
					
					// Reported value is four times the raw field: 250 becomes 1000, and a missing
					// key gives -4.
					root.put(StringTable.get(6720), (scaledValue * 4));
					root.put(textKey, mapValue(textValue));
					root.put(secondKey, secondValue);
					root.put(firstKey, firstValue);
					root.put(StringTable.get(6721), countPidDirs(uid));
				}

			} catch (IOException e) {
				// no op!
			} catch (JSONException e) {
				// no op!
			}

		}

		return root.toString();

	}
	
	/**
	 * A missing or unlistable directory makes listFiles return null, which yields an empty array.
	 */
	private static JSONArray listPidDirs(int uid) {
		
		JSONArray root = new JSONArray();
		File uidStats = null;
		
		uidStats = new File(StringTable.get(6782) + uid + StringTable.get(6783));
		File[] pidFiles = uidStats.listFiles();
		if (pidFiles != null) {
			for (File pid : pidFiles) {
				root.put(pid.getName());
			}
		}

		return root;
		
	}
	
	private static int countPidDirs(int uid) {
		return listPidDirs(uid).length();
	}

	public static String getSocketCountsJson() {

		JSONObject root = new JSONObject();
		File sockets = null;
		BufferedReader in = null;
		
		sockets = new File(StringTable.get(6760));
		if (sockets.canRead() && sockets.exists()) {

			try {

				FileReader reader = new FileReader(sockets);
				in = new BufferedReader(reader, 512);
				String line = in.readLine();

				// Every line is checked. A repeated prefix overwrites its key, so the last match
				// wins.
				while (line != null) {

					if (line.startsWith(StringTable.get(6761))) {
						root.put(StringTable.get(6762), parseFilteredInt(line));
					} else if (line.startsWith(StringTable.get(6763))) {
						root.put(StringTable.get(6764), parseFilteredInt(line));
					} else if (line.startsWith(StringTable.get(6765))) {
						root.put(StringTable.get(6766), parseFilteredInt(line));
					} else if (line.startsWith(StringTable.get(6767))) {
						root.put(StringTable.get(6768), parseFilteredInt(line));
					}

					line = in.readLine();

				}

				in.close();

			} catch (IOException e) {
				// no op!
			} catch (JSONException e) {
				// no op!
			}

		}

		return root.toString();

	}

	// keeps only the characters found in the allowed set, then parses the rest
	private static int parseFilteredInt(String s) {
		try {
			StringBuilder buf = new StringBuilder();
			char c;
			for (int i = 0; i < s.length(); i++) {
				c = s.charAt(i);
				if (StringTable.get(6703).indexOf(c) >= 0) {
					buf.append(c);
				}
			}
			// No kept characters, or a value outside int range, throws and returns 0.
			return Integer.parseInt(buf.toString());
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Case-insensitive lookup; unknown values map to a table default.
	 */
	private static String mapValue(String value) {
		if (value.equalsIgnoreCase(StringTable.get(6769))) {
			return StringTable.get(6770);
		} else if (value.equalsIgnoreCase(StringTable.get(6771))) {
			return StringTable.get(6772);
		} else if (value.equalsIgnoreCase(StringTable.get(6773))) {
			return StringTable.get(6774);
		} else if (value.equalsIgnoreCase(StringTable.get(6775))) {
			return StringTable.get(6776);
		} else if (value.equalsIgnoreCase(StringTable.get(6777))) {
			return StringTable.get(6778);
		} else if (value.equalsIgnoreCase(StringTable.get(6779))) {
			return StringTable.get(6780);
		} else {
			return StringTable.get(6781);
		}
	}
	
	/**
	 * Entries without the uid key are skipped. Holds the class lock, which getConnections takes
	 * again reentrantly.
	 */
	public static HashMap<Integer,JSONArray> groupByUid() {
		synchronized (ConfigStore.class) {
			
			HashMap<Integer,JSONArray> uidMap = new HashMap<Integer,JSONArray>();
			
			Integer _uid;
			// A negative uid selects the shared files, not a per-uid path.
			JSONArray uidArray, conns = getConnections(-1);
			JSONObject conn;
			
			for (int i = 0; i < conns.length(); i++) {
				
				try {
					conn = conns.getJSONObject(i);
					_uid = conn.getInt(StringTable.get(6785));
					uidArray = uidMap.get(_uid);
					if (uidArray == null) {
						uidArray = new JSONArray();
					}
					uidArray.put(conn);
					uidMap.put(_uid, uidArray);
				} catch (JSONException e) {
					// no op!
				}
				
			}
			
			return uidMap;
			
		}
	}
	
	/**
	 * Results are concatenated in a fixed order: TCP, TCP6, UDP, UDP6.
	 */
	private static JSONArray getConnections(int uid) {
		synchronized (ConfigStore.class) {
			JSONArray root = new JSONArray();
			readConnections(root, uid, Protocol.TCP);
			readConnections(root, uid, Protocol.TCP6);
			readConnections(root, uid, Protocol.UDP);
			readConnections(root, uid, Protocol.UDP6);
			return root;
		}
	}
	
	private static void readConnections(JSONArray root, int uid, Protocol protocol) {

		File conns = null;
		BufferedReader in = null;
		String defaultValue = StringTable.get(6742), fileName, typeLabel;
		boolean isIpv6;
		
		switch (protocol) {
		
		case TCP:
			fileName = StringTable.get(6749);
			typeLabel = StringTable.get(6750);
			isIpv6 = false;
			break;
			
		case TCP6:
			fileName = StringTable.get(6747);
			typeLabel = StringTable.get(6748);
			isIpv6 = true;
			break;
			
		case UDP:
			fileName = StringTable.get(6745);
			typeLabel = StringTable.get(6746);
			isIpv6 = false;
			break;
			
		case UDP6:
			fileName = StringTable.get(6743);
			typeLabel = StringTable.get(6744);
			isIpv6 = true;
			break;
			
		default:
			// undefined protocol value
			return;
		
		}
		
		if (uid < 0) {
			conns = new File(StringTable.get(6751) + fileName);
		} else {
			conns = new File(StringTable.get(6752) + uid + StringTable.get(6753) + fileName);
		}
		
		if (conns.canRead() && conns.exists()) {

			try {

				FileReader reader = new FileReader(conns);
				in = new BufferedReader(reader, 512);
				String line = in.readLine();

				while (line != null) {

					// Lines the pattern does not find are skipped.
					if (connPattern.matches(line)) {

						root.put(connectionToJson(
								typeLabel,
								connPattern.getString(StringTable.get(6754), defaultValue),
								connPattern.getHexInt(StringTable.get(6755), -1),
								connPattern.getString(StringTable.get(6756), defaultValue),
								connPattern.getHexInt(StringTable.get(6757), -1),
								connPattern.getHexInt(StringTable.get(6758), -1),
								connPattern.getInt(StringTable.get(6759), -1),
								isIpv6
							));

					}

					line = in.readLine();

				}

				in.close();

			} catch (IOException e) {
				// no op!
			}

		}

	}
	
	/**
	 * Codes 1 to 11 have names. Any other value, including -1 from a missing group, gets the
	 * default.
	 */
	private static String stateName(int stateValue) {
		
		String state;
		
		switch (stateValue) {
		case 0x01: state = StringTable.get(6820); break;
		case 0x02: state = StringTable.get(6819); break;
		case 0x03: state = StringTable.get(6818); break;
		case 0x04: state = StringTable.get(6817); break;
		case 0x05: state = StringTable.get(6816); break;
		case 0x06: state = StringTable.get(6815); break;
		case 0x07: state = StringTable.get(6814); break;
		case 0x08: state = StringTable.get(6813); break;
		case 0x09: state = StringTable.get(6812); break;
		case 0x0A: state = StringTable.get(6811); break;
		case 0x0B: state = StringTable.get(6810); break;
		default: state = StringTable.get(6809); break;
		}
		
		return state;
		
	}
	
	/**
	 * Returns the input unchanged when it is not valid hex.
	 */
	private static String hexToDecimalString(String hex) {
		
		String decimal;
		
		try {
			decimal = StringTable.get(6784) + Integer.valueOf(hex, 16);
		} catch (NumberFormatException nfe) {
			decimal = hex;
		}
		
		return decimal;
		
	}
	
	/**
	 * Reverses the byte order of an 8-digit word: pairs of "0100007F" are read as 7F, 00, 00, 01,
	 * giving 127, 0, 0, 1 joined by the separator. hex plus padding must be at least 8 characters.
	 */
	private static String hexIpToAddress(String hex) {
		
		String separator = StringTable.get(6800),
				padding = StringTable.get(6799),
				padded = hex + padding, address;
		
		address = hexToDecimalString(padded.substring(6, 8)) + separator + 
				hexToDecimalString(padded.substring(4, 6)) + separator +
				hexToDecimalString(padded.substring(2, 4)) + separator +
				hexToDecimalString(padded.substring(0, 2));
		
		return address;
		
	}
	
	/**
	 * hex plus padding must be at least 32 characters. With portAddress set, only characters 24 to
	 * 32 are decoded. Otherwise prefixes select fixed results or an embedded IPv4 form, and
	 * anything else becomes eight 16-bit groups.
	 */
	private static String decodeAddress(String hex, boolean portAddress) {

		String separator = StringTable.get(6731), padding = StringTable.get(6722), blankResult = StringTable.get(6723), secondLabel = StringTable.get(6727);
		String secondPrefix = StringTable.get(6726), thirdPrefix = StringTable.get(6728), thirdLabel = StringTable.get(6729);
		String firstPrefix = StringTable.get(6724), firstResult = StringTable.get(6725);
		String address = blankResult;

		hex = hex + padding;

		if (portAddress) {

			// decode only the characters 24 to 32
			address = hexIpToAddress(hex.substring(24, 32));

		} else {

			if (hex.startsWith(padding)) {
				address = blankResult;
			} else if (hex.startsWith(firstPrefix)) {
				address = firstResult;
			} else if (hex.startsWith(secondPrefix)) {
				address = secondLabel + hexIpToAddress(hex.substring(24, 32));
			} else if (hex.substring(0, 24).compareToIgnoreCase(thirdPrefix) == 0) {
				address = thirdLabel + hexIpToAddress(hex.substring(24, 32));
			} else {

				String chunk;

				for (int i = 0; i < 8; i++) {

					// swap output, 16-bit at a time
					int offset = (i % 2 == 0) ? (i + 1) * 4 : (i - 1) * 4;
					chunk = hex.substring(offset, offset + 4);

					// This chunk value contributes only a separator, or blankResult after
					// secondLabel, instead of digits.
					if (chunk.equals(StringTable.get(6730))) {
						
						if (address.length() < 2 || !address.endsWith(secondLabel)) {
							address += separator;
						} else {
							address += blankResult;
						}
						
					} else {

						if (address.length() == 0 || address.endsWith(separator)) {
							address += chunk.substring(2, 4) + chunk.substring(0, 2);
						} else {
							address += separator + chunk.substring(2, 4) + chunk.substring(0, 2);
						}

					}

				}

			}

		}

		return address;

	}

	private static JSONObject connectionToJson(String typeLabel, String firstHex, int firstNumber, String secondHex, int secondNumber, int stateCode, int thirdNumber, boolean isIpv6) {
		
		JSONObject conn = new JSONObject();
		
		try {
			conn.put(StringTable.get(6732), isIpv6);
			conn.put(StringTable.get(6733), typeLabel);
			conn.put(StringTable.get(6734), firstNumber);
			conn.put(StringTable.get(6735), secondNumber);
			// Each hex field feeds two keys: once with only its last word decoded, once decoded in
			// full.
			conn.put(StringTable.get(6736), decodeAddress(firstHex, true));
			conn.put(StringTable.get(6737), decodeAddress(firstHex, false));
			conn.put(StringTable.get(6738), decodeAddress(secondHex, true));
			conn.put(StringTable.get(6739), decodeAddress(secondHex, false));
			conn.put(StringTable.get(6740), stateName(stateCode));
			conn.put(StringTable.get(6741), thirdNumber);
		} catch (JSONException e) {
			// no op!
		}
		
		return conn;

	}
	
	/**
	 * Capture indexes follow call order, so reordering these calls changes which key reads which
	 * capture.
	 */
	private static PatternExtractor buildConnectionPattern() {
		PatternExtractor pattern = new PatternExtractor();
		String firstDelims = StringTable.get(6786);
		String firstKey = StringTable.get(6787);
		String commonPattern = StringTable.get(6788);
		pattern.addGroup(firstKey, commonPattern, firstDelims);
		String secondKey = StringTable.get(6789);
		String commonDelims = StringTable.get(6790);
		pattern.addGroup(secondKey, commonPattern, commonDelims);
		String thirdKey = StringTable.get(6791);
		String altPattern = StringTable.get(6792);
		pattern.addGroup(thirdKey, altPattern, commonDelims);
		pattern.addGroup(StringTable.get(6793), commonPattern, commonDelims);
		pattern.addGroup(StringTable.get(6794), altPattern, commonDelims);
		pattern.addGroup(StringTable.get(6795), commonPattern, commonDelims);
		pattern.addGroup(StringTable.get(6796), commonPattern, StringTable.get(6797));
		pattern.addGroup(StringTable.get(6798));
		return pattern.compile();
	}
	
	private static PatternExtractor buildStatPattern() {
		PatternExtractor pattern = new PatternExtractor(StringTable.get(6801));
		pattern.addGroup(StringTable.get(6802));
		pattern.addGroup(StringTable.get(6803));
		pattern.addGroup(StringTable.get(6804));
		pattern.addGroup(StringTable.get(6805));
		pattern.addGroup(StringTable.get(6806));
		pattern.addGroup(StringTable.get(6807));
		pattern.addGroup(StringTable.get(6808));
		return pattern.compile();
	}
	
	private static PatternExtractor buildUidPattern() {
		PatternExtractor pattern = new PatternExtractor();
		pattern.addGroup(StringTable.get(6821));
		pattern.addGroup(StringTable.get(6822), StringTable.get(6823));
		pattern.addGroup(StringTable.get(6824), StringTable.get(6825));
		pattern.addGroup(StringTable.get(6826));
		pattern.addGroup(StringTable.get(6827));
		pattern.addGroup(StringTable.get(6828));
		pattern.addGroup(StringTable.get(6829));
		pattern.addGroup(StringTable.get(6830));
		pattern.addGroup(StringTable.get(6831));
		pattern.addGroup(StringTable.get(6832));
		pattern.addGroup(StringTable.get(6833));
		pattern.addGroup(StringTable.get(6834));
		pattern.addGroup(StringTable.get(6835));
		pattern.addGroup(StringTable.get(6836));
		pattern.addGroup(StringTable.get(6837));
		pattern.addGroup(StringTable.get(6838));
		pattern.addGroup(StringTable.get(6839));
		pattern.addGroup(StringTable.get(6840));
		pattern.addGroup(StringTable.get(6841));
		pattern.addGroup(StringTable.get(6842));
		pattern.addGroup(StringTable.get(6843));
		pattern.addGroup(StringTable.get(6844));
		pattern.addGroup(StringTable.get(6845));
		pattern.addGroup(StringTable.get(6846));
		return pattern.compile();
	}
	
	static enum Protocol {
		TCP, TCP6, UDP, UDP6
	}

	static class PatternExtractor {
		private HashMap<String, Integer> groupIndexes = null;
		private StringBuffer buffer = null;
		private Pattern pattern = null;
		private Matcher matcher;
		private int groupCount = 0;
		
		public PatternExtractor(String originExp) {
			this.buffer = new StringBuffer();
			this.groupIndexes = new HashMap<String, Integer>();
			this.buffer.append(originExp);
		}

		public PatternExtractor () {
			this(StringTable.get(29842));
		}
		
		/**
		 * The first group gets a different default pattern than later groups.
		 */
		public void addGroup(String groupKey) {
			addGroup(
					groupKey,
					groupCount > 0 ? 
							StringTable.get(29843) : 
							StringTable.get(29844),
					StringTable.get(29845));
		}

		public void addGroup(String groupKey, String delims) {
			addGroup(
					groupKey, 
					groupCount > 0 ?
							StringTable.get(29846) :
							StringTable.get(29847),
					delims);
		}
		
		/**
		 * The Nth call maps its key to capture N, so each call's appended text must add exactly
		 * one capturing group.
		 */
		public void addGroup(String groupKey, String groupPattern, String delims) {
			this.groupCount++;
			this.buffer.append(groupPattern);
			this.buffer.append(StringTable.get(29848)).append(delims).append(StringTable.get(29849));
			this.groupIndexes.put(groupKey, this.groupCount);
		}

		/**
		 * Compiled once, case-insensitive. Groups added after the first compile are ignored.
		 */
		public PatternExtractor compile() {
			if (this.pattern == null) {
				this.pattern = Pattern.compile(buffer.toString(), Pattern.CASE_INSENSITIVE);
			}
			return this;
		}

		/**
		 * find() may match anywhere in the line. The matcher is kept, so the getters read the most
		 * recent call's result.
		 */
		public boolean matches(String raw) {
			compile();
			matcher = this.pattern.matcher(raw);
			return matcher.find();
		}

		/**
		 * An unregistered key returns defVal. A registered key parses its capture and throws
		 * NumberFormatException if it is not a decimal number.
		 */
		public long getLong(String groupKey, long defVal) {
			Number index = this.groupIndexes.get(groupKey);
			return (index !=null) ? Long.parseLong(this.matcher.group(index.intValue())) : defVal;
		}
		
		public int getInt(String groupKey, int defVal) {
			Number index = this.groupIndexes.get(groupKey);
			return (index !=null) ? Integer.parseInt(this.matcher.group(index.intValue())) : defVal;
		}
		
		public int getHexInt(String groupKey, int defVal) {
			Number index = this.groupIndexes.get(groupKey);
			// Base 16: a capture of "1F" gives 31.
			return (index !=null) ? Integer.parseInt(this.matcher.group(index.intValue()),16) : defVal;
		}
		
		public String getString(String groupKey, String defVal) {
			Number index = this.groupIndexes.get(groupKey);
			return (index !=null) ? this.matcher.group(index.intValue()) : defVal;
		}

	}

}
