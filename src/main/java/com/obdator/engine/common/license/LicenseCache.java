/*
 * Holds the license state as one JSONObject in memory and persists it to shared preferences as
 * encrypted Base64 text. A single instance is built through getInstance; its constructor loads and
 * decrypts the saved text and falls back to an empty object when nothing usable is stored.
 * storeLicense builds an entry from server data, derives a license type from its features, and
 * merges the entry into the state, which saves it at once. Every read and write of state locks on
 * mutex, and the EngineState queries are answered only from this in-memory object.
 */
package com.obdator.engine.common.license;

import android.content.Context;
import android.text.format.DateUtils;

import com.obdator.engine.common.EngineState;
import com.obdator.engine.common.InitOptionsEnum;
import com.obdator.engine.common.Log2;
import com.obdator.engine.common.SharedPrefs;

import java.util.Date;
import java.util.EnumSet;

import hooks.android.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LicenseCache extends EngineState {

	/**
	 * Created lazily on the first getInstance call; later calls return that instance and ignore
	 * the Context they pass.
	 */
	private static LicenseCache _instance = null;

	// Used to synchronize access to the persisted state
	private final Object mutex = new Object();

	private Context appContext;
	private JSONObject state  = null;

	public static LicenseCache getInstance(Context appContext) {
		if ( _instance == null ) {
			_instance = new LicenseCache(appContext);
		}

		return _instance;
	}

	private LicenseCache(Context appContext) {
		// The application context is kept, so the long-lived instance holds no reference to the
		// caller's Activity.
		this.appContext = appContext.getApplicationContext();

		// Load the persisted state
		state = loadState();

		if (state == null) {
			Log2.warn(StringTable.get(5575));
			state = new JSONObject();
		}
	}

	private void persist(String tag) {
		try {
			// State is serialised, encrypted and written under tag; a failure is only logged, so
			// the in-memory state may then be newer than the stored copy.
			SharedPrefs.putString2(appContext, tag, AesCipher2.encryptWithKey(StringTable.get(5591), state.toString()));
		} catch (Exception e) {
			Log2.error(StringTable.get(5592), e);
		}
	}

	private void saveState() {
		persist(StringTable.get(5593));
	}

	private JSONObject loadState() {
		return readJson(StringTable.get(5594), false);
	}

	private JSONObject readJson(String tag, boolean remove) {
		// A stored value of length zero counts as absent and is logged.
		String s = SharedPrefs.getString(appContext, tag, StringTable.get(5587));

		// The entry is removed before decryption, so a value that fails to decode is not read
		// again; loadState passes false, so loading never removes anything.
		if (remove) {
			SharedPrefs.remove2(appContext, tag);
		}

		// Error scenarios all result in returning null
		if (s.length() > 0) {
			try {
				// A null or malformed decrypt result ends in the catch, where it is logged and
				// turned into null.
				String out = AesCipher2.decryptWithKey(StringTable.get(5588), s);
				return new JSONObject(out);
			} catch (Exception e) {
				Log2.error(StringTable.get(5589), e);
			}
		} else {
			Log2.error(StringTable.get(5590));
		}

		return null;
	}

	@Override
	public boolean isValid() {

		try {
			synchronized (mutex) {

				// Returns true on the first feature matching either rule; a missing array, a
				// non-object entry or any other exception gives false.
				JSONArray features = state.optJSONArray(StringTable.get(5612));

				if (features != null) {
					for (int i = 0; i < features.length(); i++) {
						String type = features.getJSONObject(i).optString(StringTable.get(5613));

						if (StringTable.get(5614).equals(type)) {
							return true;
						} else if (StringTable.get(5615).equals(type) && StringTable.get(5616).equals(features.getJSONObject(i).optString(StringTable.get(5617)))) {
							return true;
						}
					}
				}
			}
		} catch (Exception e) {
		}

		return false;
	}

	@Override
	public LicenseType getLicenseType() {

		// See if it's disabled first
		synchronized (mutex) {
			// The disabled flag is checked first, so a disabled license reports Disabled whatever
			// type is stored.
			if (state.optBoolean(StringTable.get(5595), false)) {
				return LicenseType.Disabled;
			}

			try {
				// A missing type, or a name that valueOf does not recognise, falls back to Free.
				return LicenseType.valueOf(state.getString(StringTable.get(5596)));
			} catch (Exception e) {
				return LicenseType.Free;
			}
		}

	}

	void storeLicense(String name, String keycode, JSONArray features, long expires, long nextCheck, boolean isDisabled) throws JSONException {
		JSONObject license = new JSONObject();

		// A null keycode leaves its field out of the entry, so mergeJson keeps whatever keycode
		// the state already holds.
		if (keycode != null && !keycode.equals(StringTable.get(5598))) {
			license.put(StringTable.get(5599), keycode.replace(StringTable.get(5597), StringTable.get(5598)));
		}

		// name must be non-null; replace would otherwise throw NullPointerException.
		license.put(StringTable.get(5600), name.replace(StringTable.get(5597), StringTable.get(5598)));

		if (features != null) {
			license.put(StringTable.get(5601), features);
		}

		license.put(StringTable.get(5602), expires);
		license.put(StringTable.get(5603), nextCheck);

		if ( isDisabled ) {
			Log2.info(StringTable.get(5604));
		}

		license.put(StringTable.get(5605), isDisabled);

		LicenseType type = parseLicenseType(features);

		license.put(StringTable.get(5606), type);

		int days = 0;

		// Whole days left until expiry, counting the current one
		if ( expires > 0 ) {
			long now = new Date().getTime();
			if ( now <= expires ) {
				// Example: expiring 36 hours from now gives 36/24 = 1 whole day, plus 1 = 2;
				// expiring this exact moment gives 1; a past expiry leaves 0.
				days = (int) ((expires - now) / DateUtils.DAY_IN_MILLIS + 1 );
			}
		}

		Log2.debug(String.format(StringTable.get(5607),
				new Date(expires)) + StringTable.get(5608) + days);

		// Records when this entry was stored, in milliseconds since the epoch.
		license.put(StringTable.get(5609), new Date().getTime());
		mergeJson(license);
	}

	/**
	 * Scans the features for a type marker and two module markers. A paid marker does not stop the
	 * loop, whereas free or trial markers break at once, so later entries go unread. Paid becomes
	 * Complete only if both module markers appear anywhere that was scanned. Example: module,
	 * module, paid gives Complete; paid, module gives Paid. Any entry missing the name field
	 * throws JSONException, and the result becomes Free.
	 */
	private LicenseType parseLicenseType(JSONArray features) {
		boolean foundPaidModule = false;
		boolean foundPaidReviews = false;
		String tag_value = StringTable.get(5576);
		String tag_name = StringTable.get(5577);
		LicenseType type = LicenseType.Free;

		if ( features == null ) {
			Log2.info(StringTable.get(5578));
		} else {
			try {
				for(int an = 0; an < features.length(); an++) {
					if (features.getJSONObject(an).getString(tag_name).equalsIgnoreCase(StringTable.get(5579))){

						foundPaidModule = true;

					} else if (features.getJSONObject(an).getString(tag_name).equalsIgnoreCase(StringTable.get(5580))) {

						foundPaidReviews = true;

					} else if (features.getJSONObject(an).getString(tag_name).equalsIgnoreCase(StringTable.get(5581))){

						// See what license it really is
						if (features.getJSONObject(an).getString(tag_value).equalsIgnoreCase(StringTable.get(5582))) {
							type = LicenseType.Paid;
						} else if (features.getJSONObject(an).getString(tag_value).equalsIgnoreCase(StringTable.get(5583))) {
							type = LicenseType.Free;
							break;
						} else if (features.getJSONObject(an).getString(tag_value).equalsIgnoreCase(StringTable.get(5584))) {
							type = LicenseType.Trial;
							break;
						}
					}
				}

				if (type == LicenseType.Paid && foundPaidModule && foundPaidReviews) {
					type = LicenseType.Complete;
				}
			} catch (JSONException e) {
				Log2.error(StringTable.get(5585) + features.toString(), e);
				type = LicenseType.Free;
			}

			Log2.verbose(StringTable.get(5586) + type.toString());
		}

		return type;
	}

	/**
	 * True when the stored time is less than elapsedTime ago: stored 10 minutes ago with a
	 * one-hour window gives true. A missing time gives false, which makes LicenseManager activate
	 * again.
	 */
	boolean isWithinWindow(long elapsedTime)
	{
		try {
			long otherTime;
			synchronized (mutex) {
				otherTime = state.getLong(StringTable.get(5610));
			}
			return (elapsedTime > new Date().getTime() - otherTime);
		} catch (JSONException e) {
			return false;
		}
	}

	String getStoredKey() {
		try {
			synchronized (mutex) {
				return state.getString(StringTable.get(5618));
			}
		} catch (JSONException e) {
			return null;
		}
	}

	void clearKey()
	{
		synchronized (mutex) {
			// The removal changes only memory; it is written out by the next mergeJson.
			state.remove(StringTable.get(5619));
		}
	}

	/**
	 * Used to merge the JSONObject into the persisted state.
	 */
	private void mergeJson(JSONObject json) throws JSONException {

		// Keys are copied one at a time, so entries in state that json does not name survive.
		// saveState runs inside the lock, so the saved text matches the merged state.
		if ( json == null ) return;

		synchronized (mutex) {
			JSONArray keys = json.names();

			if ( keys != null ) {
				for ( int i = 0; i < keys.length(); i++ ) {
					String key = keys.getString(i);

					if ( json.opt(key) == null ) {
						state.remove(key);
					} else {
						state.put(key, json.get(key));
					}
				}
			}

			saveState();
		}
	}

	@Override
	public String getKeycode() {
		try {
			synchronized (mutex) {
				return state.getString(StringTable.get(5611));
			}
		} catch (JSONException e) {
			return null;
		}
	}

	@Override
	public boolean isDisabled() {
		return getLicenseType() == LicenseType.Disabled;
	}

	@Override
	public boolean isActivated() {
		String key = getKeycode();
		// Activated needs a non-empty current keycode that differs, ignoring case, from the stored
		// key, and a license that is not disabled.
		return ( key != null &&
				key.length() > 0 &&
				! key.equalsIgnoreCase(getStoredKey()) &&
				getLicenseType() != LicenseType.Disabled);
	}

	@Override
	public boolean allowsOptions(EnumSet<InitOptionsEnum> options) {
		// Always true
		return true;
	}
}
