/*
 * Keeps a list of URLs and domains that are excluded from blocking. The list is held in static
 * lists and saved as JSON in a private app file. The first call that supplies a Context loads the
 * file through initContext, and add, remove and clear then rewrite the whole file through save.
 * Some entries, chosen by a table string in their text, are also recorded in markedItems. indexOf
 * matches URLs that contain a table string by exact text or extracted host. It matches other URLs
 * against domain entries by suffix and against plain entries by exact text.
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

public class UrlIgnoreList {
    /**
     * Each initContext call replaces this value, so loadItems and save use whichever Context was
     * passed last.
     */
    private static Context context = null;
    
    /**
     * Stays null until the first initContext. That null check is what triggers the single load
     * from disk.
     */
    private static ArrayList<UrlIgnoreItem>items = null;
    private static ArrayList<UrlIgnoreItem>markedItems = null;
    
    private UrlIgnoreList() {}
    
    private static void initContext(Context cont) {
        context = cont;
        if (items == null) {
            loadItems();
        }
    }
    
    public static boolean add(Context context, String url, UrlClassificationEnum classification, boolean ignoreDomain) {
        synchronized (UrlIgnoreList.class) {
            initContext(context);
            
            // Null or empty URLs are rejected before anything is stored or saved.
            if (url == null || url.length() <= 0) {
                return false;
            } 
            
            // Text containing this table string is stored without normalizing and is also recorded
            // in markedItems. All other text is first normalized by SecureWebBrowsing.
            if (url.contains(StringTable.get(5189))) {
            	markedItems.add(new UrlIgnoreItem(url, classification, ignoreDomain));
            } else {
            	url = SecureWebBrowsing.normalizeUrl(url);
        		
            	// Strip a trailing slash.
            	int indx = url.length();
            	// The length check stops an empty normalized result from being indexed at -1.
            	if (indx > 0) {
            		indx--;
            		// Only one slash is removed. A 9-character text ending in '/' becomes its
            		// first 8 characters, and text ending in '//' keeps one slash.
            		if (url.charAt(indx) == '/') {
            			url = url.substring(0, indx);
            		}
            	}
            }
            
            AppLog.logDebug(StringTable.get(5190) + url + StringTable.get(5191) + ignoreDomain);
            
            // Duplicates are found with indexOf, so a URL already covered by an ignored domain
            // also counts as present and is not added. save runs only when an item is actually
            // added.
            if (indexOf(context, url) < 0) {
                // The item constructor lowercases the text and may cut a domain entry short, so
                // the stored text can differ from the url that was checked just above.
                items.add(new UrlIgnoreItem(url, classification, ignoreDomain));
                save();
                return true;
            }
            
            return false;
        }
    }
    
    
    public static void remove(Context context, String url) {
        synchronized (UrlIgnoreList.class) {
            initContext(context);
            
            // The text is tried as given and then in normalized form, so callers may pass either
            // the stored text or a raw URL.
            int foundIndex = indexOf(context,url);
            
            if (foundIndex < 0) {
            	foundIndex = indexOf(context, SecureWebBrowsing.normalizeUrl(url));
            }

            if (foundIndex >= 0) {
                items.remove(foundIndex);
                // Only the first markedItems entry whose text equals the given url, ignoring case,
                // is dropped. The normalized form is not tried here.
                for (int i = 0; i < markedItems.size(); i++) {
                	if (markedItems.get(i).getUrl().equalsIgnoreCase(url)) {
                		markedItems.remove(i);
                		break;
                	}
                }
                save();
            }
            
        }
        
    }
    
    
    private static int indexOfEmpty(Context context, String url) {
        synchronized (UrlIgnoreList.class) {
            // Always reports no match
            return -1;
        }
    }

    
    /**
     * Marked entries are skipped here; indexOf handles them separately. A domain entry matches a
     * domainName equal to its text or ending with a dot and its text. A plain entry matches the url
     * exactly, ignoring case, or the url equal to the entry plus a suffix. The caller must already
     * have called initContext.
     */
    private static int indexOfMatch(Context context, String domainName, String url) {
        synchronized (UrlIgnoreList.class) {
        	for (int i = 0; i < items.size(); i++) {
				UrlIgnoreItem urlItem = items.get(i);
				
				if (urlItem.getUrl().contains(StringTable.get(5178))) {
					continue;
				}
				
				if (urlItem.getIgnoreDomain()) {
					if (domainName.equals(urlItem.getUrl()) || domainName.endsWith("." + urlItem.getUrl())) {
						return i;
					}
				} else {
					if (urlItem.getUrl().compareToIgnoreCase(url) == 0) {
						return i;
					} else if (url.compareToIgnoreCase(urlItem.getUrl() + StringTable.get(5179)) == 0) {
						return i;
					}
				}
					
        	}        

            return -1;
        }
    }
    
    /**
     * Returns the index of the url in the list
     * 
     * @param context
     * @param url
     * 
     * @return index of the url in the ignore list (-1 indicates it doesn't exist)
     */
    public static int indexOf(Context context, String url) {
        synchronized (UrlIgnoreList.class) {
            initContext(context);
            
            // URLs containing this table string take a separate path that never reaches
            // indexOfMatch. Each entry is compared ignoring case: plain entries against the whole
            // URL, domain entries against an extracted host.
            if (url.contains(StringTable.get(5193))) {
            	for (int i = 0; i < items.size(); i++) {
            		UrlIgnoreItem urlItem = items.get(i);
                        String testUrl = new String(url);
                        if (urlItem.getIgnoreDomain()) {
                            // testUrl restarts from the full URL for each entry. If this table
                            // string is found at index 5, text from index 8 on is kept, and
                            // everything from the first '/' is then cut. When the result starts
                            // with another table string, its first 4 characters are also removed.
                            int startIdx = testUrl.indexOf(StringTable.get(5194));
                            if (startIdx != -1) {
                                testUrl = testUrl.substring(startIdx + 3);
                            }
                            int endIdx = testUrl.indexOf('/');
                            if (endIdx != -1) {
                                testUrl = testUrl.substring(0, endIdx);
                            }
                            if (testUrl.startsWith(StringTable.get(5195))) {
                                testUrl = testUrl.substring(4);
                            }
                        }
            			if (urlItem.getUrl().equalsIgnoreCase(testUrl)) {
            				return i;
            			}
            		}
            	return -1;
            }
            
            int result = indexOfEmpty(context, url);
            
            if (result != -1) {
                return result;
            }
    
            String checkUrl = url;
            // checkUrl keeps everything from 3 characters past the found table string, path
            // included, and plain entries are compared with it. With the string at index 4,
            // checkUrl starts at index 7.
            if (checkUrl.contains(StringTable.get(5196))) {
            	int startIdx = checkUrl.indexOf(StringTable.get(5197));
            	checkUrl = checkUrl.substring(startIdx + 3);
            }
            String domainName;
            // domainName is checkUrl cut before a table string when one is present, otherwise all
            // of checkUrl. It loses its first 4 characters when it starts with another table
            // string, and domain entries are compared against it.
            if (checkUrl.contains(StringTable.get(5198))) {
            	int endIdx = checkUrl.indexOf(StringTable.get(5199));
            	domainName = checkUrl.substring(0, endIdx);
            } else  {
            	domainName = checkUrl;
            }
            if (domainName.startsWith(StringTable.get(5200))) {
            	domainName = domainName.substring(4);
            }
            result = indexOfMatch(context, domainName, checkUrl);
            
            if (result != -1) {
                return result;
            }
            
            return result;
        }
    }
    
    
    /**
     * Returns the number of elements in the list
     * 
     * @param context
     * 
     * @return number of urls in the ignore list
     */
    public static int size(Context context) {
        synchronized (UrlIgnoreList.class) {
            initContext(context);
            
            return items.size();
        }
    }
    
    
    /**
     * returns the URL item at the specified index
     * 
     * @param context
     * @param index
     * 
     * @return the item at the index
     */
    public static UrlIgnoreItem get(Context context, int index) {
        synchronized (UrlIgnoreList.class) {
            initContext(context);
            
            // The index must be from 0 to size minus 1, or ArrayList throws
            // IndexOutOfBoundsException. Marked entries are also in items, so they count here.
            return items.get(index);
        }
    }
    
    
    /**
     * clear the list
     * @param context
     */
    public static void clear(Context context) {
        synchronized (UrlIgnoreList.class) {
            initContext(context);
            
            // The saved file is then rewritten with an empty entry array.
            items.clear();
            
            save();
        }
    }
    
    
    private static void loadItems() {
        synchronized (UrlIgnoreList.class) {
            // The lists are created before reading, so a missing or unreadable file still leaves
            // empty lists and initContext will not load again.
            if (items == null) {
                items = new ArrayList<UrlIgnoreItem>();
                markedItems = new ArrayList<UrlIgnoreItem>();
            }
            
            try {
                // Load the list from disk file
                InputStream fis = context.openFileInput(StringTable.get(5180));
                
                // Get file size
                int iSize = fis.available();
                
                // Initialize buffer for file contents
                byte[] bBuf = new byte[iSize];
                
                // Read file into buffer
                fis.read(bBuf);
                
                // Close file
                fis.close();
                
                try {
                    String encBuf = new String(bBuf);
                
                    // The current format is an object that holds the entry array under a
                    // table-string key. Each element goes through the JSON constructor, and an
                    // element that cannot be read as an object is logged and skipped without
                    // stopping the rest.
                    JSONObject jsonMsg = new JSONObject(encBuf);
                    JSONArray jsonArray = jsonMsg.getJSONArray(StringTable.get(5181));
                
                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);

                            UrlIgnoreItem newItem = new UrlIgnoreItem(jsonObject);
                        
                            items.add(newItem);
                            
                            // As in add, marked entries go into both lists.
                            if (newItem.getUrl().contains(StringTable.get(5182))) {
                            	markedItems.add(newItem);
                            }
                        
                        } catch (JSONException jsonItemError) {
                            AppLog.logException(StringTable.get(5183), jsonItemError);
                        }
                    }
                
                } catch (JSONException jsonListError) {
                    AppLog.logException(StringTable.get(5184), jsonListError);
                    
                    try {
                        
                        // If the text is not such an object, it is parsed as a bare array of
                        // strings. Each string becomes an entry with classification KnownBadPage
                        // and no domain ignore.
                        JSONArray jsonArray = new JSONArray(new String(bBuf));
                        
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                               
                                UrlIgnoreItem newItem = new UrlIgnoreItem(jsonArray.getString(i));
                            
                                items.add(newItem);
                                
                                if (newItem.getUrl().contains(StringTable.get(5185))) {
                                	markedItems.add(newItem);
                                }
                            
                            } catch (JSONException jsonItemError) {
                                AppLog.logException(StringTable.get(5186), jsonListError);
                            }
                        }
                    } catch (JSONException jsonOldListError) {
                        AppLog.logException(StringTable.get(5187), jsonListError);
                    }
                }                
            } catch (FileNotFoundException nfe) {
                // No saved list yet
            } catch (IOException e) {
                AppLog.logException(StringTable.get(5188), e);
            }
        }        
    }
    
    
    protected static void save() {
        synchronized (UrlIgnoreList.class) {
            // Callers must have run initContext first, because context and items are both used
            // here. Every entry, marked ones included, goes into one array under a table-string
            // key. The file is opened in private mode, which replaces its earlier contents.
            JSONArray jsonArray = new JSONArray();
            
            for (int i = 0; i < items.size(); i++) {
                jsonArray.put(items.get(i).toJSON());
            }
            
            JSONObject jsonMsg = new JSONObject();
            
            try {
                jsonMsg.put(StringTable.get(5201), jsonArray);
            } catch (JSONException e) {
                // ignored
            }
            
            try {
                // Write the list to file
                OutputStream fos = context.openFileOutput(StringTable.get(5202), Context.MODE_PRIVATE);
                // The bytes use the platform default charset, the same one loadItems decodes with.
                fos.write(jsonMsg.toString().getBytes());
                fos.close();
            } catch (FileNotFoundException nfe) {
                AppLog.logException(StringTable.get(5204), nfe);
            } catch (IOException e) {
                AppLog.logException(StringTable.get(5203), e);
            }

        }
    }
    
    protected static boolean canDomainBeBlocked(Context context, String domain) {
        initContext(context);
        
        boolean result = true;
        
        for (int i = 0; i < items.size(); i++) {
        	UrlIgnoreItem urlItem = items.get(i);

        	if (urlItem.getIgnoreDomain()) {
        		if (domain.endsWith(urlItem.getUrl())) {
        			result = false;
        			break;
        		}
        	}
        }

        return result;
    }
    
    /**
     * Returns false when an entry covers the url. For domain entries the url is cut at the first
     * separator and then suffix-compared; with the separator at index 12, characters 0 to 11 are
     * kept.
     */
    protected static boolean canUrlBeBlocked(Context context, String url) {
        initContext(context);
        
        boolean result = true;
        
        for (int i = 0; i < items.size(); i++) {
        	UrlIgnoreItem urlItem = items.get(i);

        	String testUrl;
        	int endIdx;
        	if (urlItem.getIgnoreDomain()) {
        		endIdx = url.indexOf(StringTable.get(5192));
        		if (endIdx != -1) {
        			testUrl = url.substring(0, endIdx);
        		} else {
        			testUrl = url;
        		}
        		// This suffix test is case-sensitive and needs no dot boundary.
        		if (testUrl.endsWith(urlItem.getUrl())) {
        			result = false;
        			break;
        		}
        	} else {
        		// A plain entry must equal the url, ignoring case, or equal it once the same table
        		// string used for the cut above is appended.
        		if (urlItem.getUrl().compareToIgnoreCase(url) == 0) {
        			result = false;
        			break;
        		} else if (url.compareToIgnoreCase(urlItem.getUrl() + StringTable.get(5192)) == 0) {
        			result = false;
        			break;
        		}
        	}
        }

        return result;
    }

}
