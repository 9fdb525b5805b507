/*
 * Keeps a process-wide list of blocked URLs in static fields and persists it as a JSON object
 * holding one array in a private app file. Each public method calls initialize first. That call
 * records the given context and loads the file only once, so loading is lazy and save writes
 * through the latest context. All access locks on the class. add normalizes the URL and checks
 * indexOf before appending and saving. remove looks up the raw URL, then the normalized one.
 * indexOf picks exact or suffix matching depending on a table marker in the query.
 */
package com.obdator.engine.secureweb;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import hooks.android.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlBlockList {

	/**
	 * Null until the first load, which creates it together with markedItems, so both are non-null
	 * after any initialize call.
	 */
	private static ArrayList<UrlBlockItem> blockList;
	private static Context context;
	/**
	 * Entries whose URL contains a table marker. They are filled by load and add and trimmed by
	 * remove, but save writes only blockList, so this list is rebuilt on each load.
	 */
	private static ArrayList<UrlBlockItem> markedItems;

	private UrlBlockList() {
	}

	/**
	 * Replaces the stored context on every call, even after loading.
	 */
	private static void initialize(Context _context) {
		context = _context;
		if (blockList == null) {
			load();
		}
	}

	/**
	 * Returns true only when a new entry was appended and saved. A null or empty URL, or one
	 * indexOf already finds, returns false.
	 */
	public static boolean add(Context context, String url, boolean checkedIsDomain) {
		synchronized (UrlBlockList.class) {
			UrlBlockList.initialize(context);
			String urlTmp;
			boolean retval = false;
			if (url != null && url.length() > 0) {
				// URLs containing this table string are stored as given, not normalized. They are
				// added to markedItems before, and regardless of, the duplicate check below.
				if (url.contains(StringTable.getString(27038))) {
					markedItems.add(new UrlBlockItem(url, checkedIsDomain));
				} else {
					urlTmp = SecureWebBrowsing.normalizeUrl(url);
					// Strip trailing '/'
					if (urlTmp.charAt(urlTmp.length() - 1) == '/') {
						urlTmp = urlTmp.substring(0, urlTmp.length() - 1);
					}
					AppLog.logDebug(new StringBuilder(StringTable.getString(27039)).append(
							urlTmp).append(StringTable.getString(27040)).append(checkedIsDomain).toString());
					url = urlTmp;
				}
				// The duplicate check uses the stored form (normalized and slash-stripped, or
				// marked as given), so adding the same address twice keeps one entry.
				if (indexOf(context, url) < 0) {
					blockList.add(new UrlBlockItem(url, checkedIsDomain));
					UrlBlockList.save();
					retval = true;
				}
			} else {
				return false;
			}
			return retval;
		}
	}

	/**
	 * Does nothing when neither the URL as passed nor its normalized form matches. Otherwise it
	 * removes that entry, drops at most one markedItems entry equal to the passed URL ignoring
	 * case, and saves.
	 */
	public static void remove(Context context, String url) {
		synchronized (UrlBlockList.class) {
			// This just performs a lookup and removes the correct item from the
			// list
			UrlBlockList.initialize(context);
			int i = indexOf(context, url);
			if (i < 0) {
				String urlTmp = SecureWebBrowsing.normalizeUrl(url);
				i = indexOf(context, urlTmp);
			}
			if (i >= 0) {
				blockList.remove(i);
				UrlBlockItem item;
				for (i = 0; i < markedItems.size(); i++) {
					item = markedItems.get(i);
					if (item.getUrl().equalsIgnoreCase(url)) {
						markedItems.remove(i);
						break;
					}
				}
				UrlBlockList.save();
			}
		}
	}

	/**
	 * Domain entries match when the domain name ends with the stored URL at a dot boundary. Other
	 * entries match the whole query ignoring case, or the entry followed by a table suffix. Entries
	 * that contain the table marker are skipped.
	 */
	private static int indexOfMatch(Context context, String domainName, String queryUrl) {
		synchronized (UrlBlockList.class) {
			UrlBlockItem item;
			for (int i = 0; i < blockList.size(); i++) {
				item = blockList.get(i);
				if (!item.getUrl().contains(StringTable.getString(27032))) {
					if (item.getBlockDomain() == true) {
						if (domainName.endsWith(item.getUrl()) == true
								&& (domainName.length() == item.getUrl().length()
										|| item.getUrl().startsWith(".")
										|| domainName.charAt(domainName.length() - item.getUrl().length() - 1) == '.')) {
							return i;
						}
					} else {
						if (item.getUrl().compareToIgnoreCase(queryUrl) == 0
								|| queryUrl.compareToIgnoreCase(new StringBuilder(item.getUrl()).append(StringTable
										.getString(27033)).toString()) == 0) {
							return i;
						}
					}
				}
			}
			return -1; 
		}

	}

	// Always reports no match
	private static int indexOfNone(Context context, String queryUrl) {
		synchronized (UrlBlockList.class) {
			return -1; 
		}
	}

	/**
	 * Returns the first matching index or -1. Queries containing the 27047 string are compared
	 * exactly, ignoring case, to each entry, reduced to a host for domain entries. Other queries
	 * go to indexOfMatch.
	 */
	public static int indexOf(Context context, String queryUrl) {
		synchronized (UrlBlockList.class) {
			UrlBlockList.initialize(context);
			if (queryUrl.contains(StringTable.getString(27047))) {
				UrlBlockItem item;
				for (int i = 0; i < blockList.size(); i++) {
					item = blockList.get(i);
					// A fresh copy for each entry, so the host reduction done for a domain entry
					// does not carry over to the next non-domain entry, which compares against the
					// full query.
					String domainUrl2 = new String(queryUrl);
					if (item.getBlockDomain() == true) {
						// For domain entries: keep the text starting three characters past the
						// 27048 string, cut at the first '/', then drop a four-character 27049
						// prefix.
						int index1 = domainUrl2.indexOf(StringTable.getString(27048));
						if (index1 != -1) {
							domainUrl2 = domainUrl2.substring(index1 + 3);
						}
						index1 = domainUrl2.indexOf('/');
						if (index1 != -1) {
							domainUrl2 = domainUrl2.substring(0, index1);
						}
						if (domainUrl2.startsWith(StringTable.getString(27049)) == true) {
							domainUrl2 = domainUrl2.substring(4);
						}
					}

					if (item.getUrl().equalsIgnoreCase(domainUrl2) == true) {
						return i;
					}
				}
				return -1;
			} else {
				int index = -1;
				index = indexOfNone(context, queryUrl);
				if (index != -1) {
					return index;
				}
				int tmp = -1;
				if (queryUrl.contains(StringTable.getString(27050))) {
					queryUrl = queryUrl.substring(queryUrl.indexOf(StringTable.getString(27051)) + 3);
				}

				// Without the 27052 string, the whole remaining query serves as the domain name
				// for domain entries.
				String domainName = null;
				if (queryUrl.contains(StringTable.getString(27052))) {
					domainName = queryUrl.substring(0, queryUrl.indexOf(StringTable.getString(27053)));
				} else {
					domainName = queryUrl;
				}
				tmp = indexOfMatch(context, domainName, queryUrl);
				if (tmp != -1) {
					return tmp;
				}
				return tmp;
			}
		}
	}

	public static int size(Context context) {
		synchronized (UrlBlockList.class) {
			UrlBlockList.initialize(context);
			return blockList.size();
		}
	}

	/**
	 * Throws IndexOutOfBoundsException for a location outside 0 to size-1, as ArrayList.get does.
	 */
	public static UrlBlockItem get(Context context, int location) {
		synchronized (UrlBlockList.class) {
			UrlBlockList.initialize(context);
			return blockList.get(location);
		}
	}

	/**
	 * Persists the emptied list; markedItems is not touched here.
	 */
	public static void clear(Context context) {
		synchronized (UrlBlockList.class) {
			UrlBlockList.initialize(context);
			blockList.clear();
			UrlBlockList.save();
		}
	}

	/**
	 * A missing file returns with an empty list, the normal first-run case. An unparsable file is
	 * logged and keeps whatever items were added before the failure. A non-object array element is
	 * logged and skipped.
	 */
	private static void load() {
		synchronized (UrlBlockList.class) {
			if (blockList == null) {
				blockList = new ArrayList<UrlBlockItem>();
				markedItems = new ArrayList<UrlBlockItem>();
			}
			try {
				InputStream input = context.openFileInput(StringTable.getString(27041));
				byte[] storedValues = new byte[input.available()];
				input.read(storedValues);
				input.close();
				// Decoded with the platform default charset, the same one save uses through
				// getBytes().
				String res = new String(storedValues);
				JSONObject obj = null;
				try {
					obj = new JSONObject(res);
					JSONArray arr = obj.getJSONArray(StringTable.getString(27042));
					for (int i = 0; i < arr.length(); i++) {
						JSONObject e;
						try {
							e = arr.getJSONObject(i);
							UrlBlockItem item = new UrlBlockItem(e);
							blockList.add(item);
							// Marked entries are recovered from the saved list this way.
							if (item.getUrl().contains(StringTable.getString(27043))) {
								markedItems.add(item);
							}
						} catch (JSONException ex) {
							AppLog.logException(StringTable.getString(27044), ex);
							continue;
						}
					}
				} catch (JSONException e1) {
					AppLog.logException(StringTable.getString(27045), e1);
				}
				return;
			} catch (FileNotFoundException e) {
				return;
			} catch (IOException e) {
				AppLog.logException(StringTable.getString(27046), e);
			}
		}
	}

	/**
	 * Rewrites the whole file from blockList on each change; MODE_PRIVATE replaces the previous
	 * contents instead of appending.
	 */
	protected static void save() {
		synchronized (UrlBlockList.class) {
			JSONArray arr = new JSONArray();
			for (int i = 0; i < blockList.size(); i++) {
				arr.put(blockList.get(i).toJSON());
			}
			JSONObject obj = new JSONObject();
			try {
				obj.put(StringTable.getString(27034), arr);
			} catch (JSONException e) {
			}
			try {
				OutputStream stream = context.openFileOutput(StringTable.getString(27035), Context.MODE_PRIVATE);
				stream.write(obj.toString().getBytes());
				stream.close();
			} catch (FileNotFoundException e) {
				AppLog.logException(StringTable.getString(27037), e);
			} catch (IOException e) {
				AppLog.logException(StringTable.getString(27036), e);
			}
		}
	}
}
