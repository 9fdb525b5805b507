package com.obdator.engine.secureweb;

import android.content.Context;

import com.obdator.engine.common.LicenseEngine;
import com.obdator.engine.common.Models.CategoryInfo;
import com.obdator.engine.common.Models.ReputationResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import hooks.android.StringTable;

/**
 * Performs a reputation lookup on a specified URL.  Lookup results are cached for an hour.
 */
final class UrlReputationChecker {
	/**
	 * Compared only with the host part of the trimmed URL (text before the first '/'); a match
	 * returns the default result with no pending, cache or engine step.
	 */
	private static final List<String> skipPrefixes = Arrays.asList(StringTable.get(28560), StringTable.get(28558), StringTable.get(28559));
	private String url;
	private Lookup lookup = new EngineLookup();
	
	/**
	 * Expiry time in epoch milliseconds for each temporarily ignored URL. It is shared by all
	 * instances and guarded by its own monitor.
	 */
	private static HashMap<String, Long> expiryByUrl = new HashMap<String, Long>();
	
    /**
     * URLs with a lookup in progress. A second check for the same URL returns the default result
     * at once instead of waiting.
     */
    private static ArrayList<String> pendingUrls = new ArrayList<String>();
    /**
     * cachedResults and cacheTimestamps are always updated together under the cachedResults
     * monitor.
     */
    private static HashMap<String, LookupResult> cachedResults = new HashMap<String, LookupResult>();
    private static HashMap<String, Long> cacheTimestamps = new HashMap<String, Long>();
    /**
     * Guarded by purgeLock. Stale cache entries are purged at most once an hour.
     */
    private static Long lastPurgeTime = new Date().getTime();
    private static Object purgeLock = new Object();
    
	public UrlReputationChecker() {
	}
	
	/**
	 * Check a URL for malicious status.  First see if it is an ignored URL, then
	 * if it's pending, next if its cached, and finally query the reputation engine if needed.
	 * @param context Application context
	 * @param url The URL to check
	 * @param allowNonBrowserCategories Passed on to the lookup
	 */
	public LookupResult check(Context context, String url, int allowNonBrowserCategories) 
	{
		// The default status is 5, and the skip-prefix and pending returns below hand it back
		// unchanged.
		LookupResult result = new LookupResult();
		// set while this.url is in the pending list and has to be removed on failure
		boolean quit = false;
		try {
			
			if (url.contains(StringTable.get(28567))) {
				// The +3 assumes the marker found by indexOf is three characters long.
				this.url = url.substring(url.indexOf(StringTable.get(28568)) + 3);
			} else {
				this.url = url;
			}
			
			//remove query strings beyond hostname
			int qpos = this.url.indexOf('?');
			if (qpos >= 0)
			{
				this.url = this.url.substring(0, qpos);
			}
			
			//remove the trailing slash so we search for 'example.com' instead of 'example.com/'
			if (this.url.length() > 0 && this.url.charAt(this.url.length() - 1) == '/')
			{
				this.url = this.url.substring(0, this.url.length() - 1);
			}
			
			if (this.url.length() == 0) 
			{
				// empty URL
				result.status = 0;
				return result;
			}
			
			// The temporary-ignore check runs before the ignore and block lists. Those lists are
			// given the raw url argument, not the trimmed key.
			result = checkExpiry(this.url, result);
			
			if (result.status == 8) 
			{
				return result;
			}
			else if (UrlIgnoreList.indexOf(context, url) >= 0) 	
			{
				// ignored
				result.status = 8;
				return result;
			}
			else if (UrlBlockList.indexOf(context, url) >= 0)
			{
				// blocked by the user
				result.status = 9;
				return result;
			}
			
			//At this point, we have a valid URL to continue
			
			int i = this.url.indexOf(47);
			String subDirectory = this.url;
			if (i > 0) {
				subDirectory = this.url.substring(0, i);
			}

			if (skipPrefixes.contains(subDirectory)) {
				return result;
			}
			
			// The test and the add happen under one lock, so two threads cannot both start a
			// lookup for the same URL.
			synchronized(pendingUrls)
			{
				if (pendingUrls.indexOf(this.url) >= 0)
				{
					AppLog.logDebug(new StringBuilder(StringTable.get(28569)).append(this.url).toString());
					return result;
				}
				pendingUrls.add(this.url);
				// Makes the finally block remove the pending entry if the cache read or lookup
				// throws.
				quit = true;
			}
	
			boolean results_in_cache = false;
	
			synchronized(cachedResults)
			{
				// Entries are reused for one hour: 60 * 60 * 1000 = 3,600,000 ms.
				if(cachedResults.containsKey(this.url) && (cacheTimestamps.get(this.url).longValue() >= (new Date().getTime() - (60L * 60L * 1000L))))
				{
					AppLog.logDebug(new StringBuilder(StringTable.get(28570)).append( this.url).append(StringTable.get(28571)).toString());
					results_in_cache = true; 
					result = cachedResults.get(this.url);
					// a failed lookup is not reused from the cache
					if (result.status == -1)
					{
						results_in_cache = false;
					}
				}
			}
	
			if(!results_in_cache)
			{
				// EngineLookup stores its own result in the cache, including -1 results, which the
				// check above then refuses to reuse.
				result = lookup.lookup(context, allowNonBrowserCategories);
			}
	
			synchronized(pendingUrls)
			{
				pendingUrls.remove(this.url);
			}
			// Already removed above, so the finally block must not remove it again.
			quit = false;
	
			Date now = new Date();
			// Locks are taken as purgeLock, then cachedResults. Elsewhere only cachedResults is
			// taken, so the order never reverses.
			synchronized(purgeLock)
			{
				if(lastPurgeTime.longValue() < (now.getTime() - (60L * 60L * 1000L)))
				{
					AppLog.logDebug(StringTable.get(28572));
					synchronized(cachedResults)
					{
						ArrayList<String> keysToRemove = new ArrayList<String>();
						// Keys are collected first so the maps are not changed while being
						// iterated.
						for(String key : cacheTimestamps.keySet())
						{
							if(cacheTimestamps.get(key).longValue() < (now.getTime() - (60L * 60L * 1000L)))
							{
								keysToRemove.add(key);
								AppLog.logDebug(StringTable.get(28573) + key);
							}
						}
						for(String item : keysToRemove)
						{
							cacheTimestamps.remove(item);
							cachedResults.remove(item);
						}
					}
					lastPurgeTime = now.getTime();
				}
			}
			return result;
		} finally {
			if(quit)
			{
				synchronized(pendingUrls)
				{
					pendingUrls.remove(this.url);
				}
			}
		}
	}
	
	/**
	 * Returns status 8 while now is before the URL's expiry. Otherwise it drops the URL's lapsed
	 * entry, sweeps every other lapsed entry, and returns result untouched.
	 */
	private LookupResult checkExpiry(String url, LookupResult result) {
		synchronized (expiryByUrl) {
			Long expiry = expiryByUrl.get(url);
			long now = new Date().getTime();
			
			if (expiry != null) {
				AppLog.logDebug(StringTable.get(28561));
				if (now < expiry.longValue()) {
					AppLog.logDebug(StringTable.get(28562));
					// temporarily ignored
					result.status = 8;
					return result;	
				}

				AppLog.logDebug(StringTable.get(28563));
				expiryByUrl.remove(url);
			}
			else {
				AppLog.logDebug(StringTable.get(28564));
			}
			
			//maintenance, drop expired urls during each check
			Iterator<Map.Entry<String, Long>> it = expiryByUrl.entrySet().iterator();
			while (it.hasNext()) {
				if (now > it.next().getValue().longValue()) {
					it.remove();
				}
			}
	
			return result;
		}
	}
	
	/**
	 * Ignore a URL for some time duration.
	 * @param url The URL to ignore
	 * @param duration Duration of time to ignore
	 */
	public static void ignoreUrl(String url, Long duration) {
		// Strips one trailing slash to match the key form check() uses. An empty url throws
		// StringIndexOutOfBoundsException, and a null duration throws NullPointerException.
		if (url.charAt(url.length()-1) == '/') {
			url = url.substring(0, url.length()-1);
		}
		AppLog.logDebug(new StringBuilder(StringTable.get(28565)).append( url).append(StringTable.get(28566)).toString());
		synchronized (expiryByUrl) {
			Long expiry = expiryByUrl.get(url);
			if (expiry == null) {
				// Duration is in milliseconds. Both branches store now + duration, so a repeat
				// call restarts the period rather than extending it.
				expiryByUrl.put(url, new Date().getTime() + duration.longValue());
			}
			else {
				expiryByUrl.put(url, new Date().getTime() + duration.longValue());
			}
		}
	}
	
	/**
	 * Encapsulates the reputation check results
	 */
	class LookupResult 
	{
		public int status;
		public ArrayList<UrlCategory> categories;
		public int confidence;
		public boolean malicious;
		
		LookupResult() 
		{
			// With these defaults, a result that never reaches the engine reads as status 5,
			// confidence 100, not malicious.
			status = 5; // default to this
			categories = new ArrayList<UrlCategory>();
			confidence = 100; // default to this 
			malicious = false;
		}
	}
	
	/**
	 * Interface for performing a reputation lookup.
	 */
	interface Lookup 
	{
		/**
		 * Implementations read the outer url field, so check() must set this.url before calling.
		 */
		LookupResult lookup(Context context, int allowNonBrowserCategories);
	}
	
	/**
	 * Engine-backed implementation of the reputation lookup.
	 */
	class EngineLookup implements Lookup
	{
		@Override
		public LookupResult lookup(Context context, int allowNonBrowserCategories) 
		{
			LookupResult result = queryEngine(context);
		    
		    synchronized(cachedResults)
		    {
		    	cachedResults.put(url, result);
		    	cacheTimestamps.put(url, new Date().getTime());
		    }
		    
			return result;
		}
		
		private LookupResult queryEngine(Context context)
		{
			ReputationResult reputationResult = LicenseEngine.lookupReputation(context, url);
			
			// A null engine reply becomes status -1.
			if(reputationResult == null)
			{
				return generateUnknownResult();
			}
			
	        LookupResult result = new LookupResult();
	        result.confidence = reputationResult.reputation;
	        // Only an a1cat value of exactly 1 counts as malicious.
	        result.malicious = reputationResult.a1cat == 1;
	        result.status = 5;
	        int CAT_index = 0;
	        // Built only for the debug log line below.
	        String CAT_record = StringTable.get(8437);
	        if (reputationResult.cats != null) {
        		for(CategoryInfo cat : reputationResult.cats)
		        {
					result.categories.add(new UrlCategory(cat.catid, cat.conf));
		        	CAT_record = new StringBuilder().append(CAT_record).append(StringTable.get(8438)).append( result.categories.get(CAT_index).getCategoryId()).append(StringTable.get(8439)).append( result.categories.get(CAT_index).getConfidence()).append(StringTable.get(8440)).toString();
		        	CAT_index++;
				}
	        }
	        
			result.status = classifyCategories(result);
			AppLog.logDebug(new StringBuilder(StringTable.get(8441)).append( result.status).append(StringTable.get(8442)).append( result.malicious).append(StringTable.get(8443)).append( CAT_record).append(StringTable.get(8444)).append( result.confidence).append(StringTable.get(8445)).append( url).toString());
			
			return result;
		}
		
		private LookupResult generateUnknownResult()
		{
			LookupResult result = new LookupResult();
			result.status = -1;
			return result;
		}
		
		/**
		 * Maps reputation, categories and the malicious flag to a status. A reputation of 0 or
		 * less with a single (0,0) category gives 0. A reputation of 30 gives 3, or 6 if category
		 * 56 is present. A reputation of 15 that is not malicious stays 1. A reputation of 70
		 * gives 5, then a later category 57 turns it into 6.
		 */
		private int classifyCategories(LookupResult result)
		{
			int status = 1;
			int reputationValue = result.confidence;
			ArrayList<UrlCategory> cats = result.categories;
			boolean isMalicious= result.malicious;
	        if((reputationValue <= 0) && (cats != null) && (cats.size() == 1)){
	        	UrlCategory cat = cats.get(0);
	        	if((cat.getCategoryId() == 0) && (cat.getConfidence() == 0)){
	        		return 0;
	        	}
	        }
	        // 4 * 10 = 40 and 2 * 10 = 20 split the range into ≤20, 21–40, and above 40.
	        if(reputationValue <= 4 * 10){
		        if(reputationValue <= 2 * 10){
			        if(isMalicious){
				        status = 2;
			        }
		        }
		        else{
			        status = 3;
		        }
		        for(UrlCategory cat : cats){
			        if(cat.getCategoryId() == 56){
				        return 6;
			        }
			        // Only a reputation of exactly 40 with a (0,0) category gives 4, unless
			        // category 56 appears later in the list.
			        if((cat.getCategoryId() == 0) && (cat.getConfidence() == 0) && (reputationValue == 4 * 10)){
				        status = 4;
			        }
		        }
		        return status;
	        }
	        // 41–60 gives 4, and 61 or more gives 5.
	        if(reputationValue >= 61){
		        status = 5;
	        }
	        else{
		        status = 4;
	        }
	        // There is no break, so the last matching category in list order decides the status.
	        for(UrlCategory cat : cats){
		        if((cat.getCategoryId() == 56) || (cat.getCategoryId() == 59) || (cat.getCategoryId() == 71)){
			        if(isMalicious){
				        status = 2;
			        }
			        else{
				        status = 1;
			        }
		        }
		        else if(cat.getCategoryId() == 57){
			        status = 6;
		        }
	        }
	        return status;
		}
	}
}
