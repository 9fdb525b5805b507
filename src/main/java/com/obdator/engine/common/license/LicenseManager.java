/*
 * Carries out license engine operations through a remote license client, with LicenseCache as the
 * local record. storeValue must run first, because it sets the context, product, secret and cache
 * that every other method uses. checkLicense uses the cached keycodes and the age of the last
 * check to decide whether to call the server; activate makes that call and gives the response to
 * LicenseRecord, which writes the cache or throws. The lookup methods use the cached keycode, open
 * the client with forgive set, and return null or false on any error.
 */
package com.obdator.engine.common.license;

import android.content.Context;

import com.obdator.engine.common.EngineState;
import com.obdator.engine.common.LicenseEngine;
import com.obdator.engine.common.LmExceptions;
import com.obdator.engine.common.Log2;
import com.obdator.engine.common.Models;

import java.util.Map;

import hooks.android.StringTable;

/**
 * Wrapper around the {@link LicenseClient} that provides the {@link LicenseEngine}
 * operations, backed by the persisted {@link LicenseCache}.
 */
public class LicenseManager extends LicenseEngine {

	private Context appContext;
	private String product;
	private String secret;
	private LicenseCache licenseCache;

	@Override
	public void storeValue(Context context, String product, String secret) {
		this.appContext = context.getApplicationContext();
		this.product = product;
		this.secret = secret;
		this.licenseCache = LicenseCache.getInstance(context);
	}

	@Override
	public void checkLicense(String keycode, String scope, String errorMessage, long elapsedWindowMillis)
			throws LmExceptions.WRLicenseManagerInvalidKeycode,
			LmExceptions.WRLicenseManagerLicenseCheckAuthFailure,
			LmExceptions.WRLicenseManagerNetworkError,
			LmExceptions.WRLicenseManagerUnexpectedError {

		// Normalize the keycode, falling back to a default for missing ones
		if (keycode == null) {
			// A null keycode becomes a fixed default; otherwise one substring is replaced, so
			// comparisons below see the normalised form.
			keycode = StringTable.get(5562);
		} else {
			keycode = keycode.replace(StringTable.get(5563), StringTable.get(5562));
		}

		// Request matches existing keycode
		String lastKey = licenseCache.getKeycode();
		if (keycode.equalsIgnoreCase(lastKey)) {
			// Everything else is OK
			if (elapsedWindowMillis == Long.MAX_VALUE || licenseCache.isWithinWindow(elapsedWindowMillis)) {
				return;
			}
			// The cached record is too old, so this same keycode is activated again.
			lastKey = keycode;

		// Request matches stored keycode
		} else if (keycode.equalsIgnoreCase(licenseCache.getStoredKey())) {
			// The stored key alone is not enough: a recent current keycode is required to return
			// early, otherwise the keycode is activated.
			if (lastKey != null) {
				if (licenseCache.isWithinWindow(elapsedWindowMillis)) {
					return;
				}
			} else {
				lastKey = keycode;
			}

		// Keycode has changed
		} else {
			// A new keycode drops the stored key from memory before activation.
			licenseCache.clearKey();
			lastKey = keycode;
		}

		// Either the keycode has changed or we're out of the window
		activate(lastKey, scope, errorMessage);
		// Re-check without the elapsed window
		checkLicense(lastKey, null, null, Long.MAX_VALUE);
	}

	/**
	 * activate opens the client with forgive false, while the lookup methods pass true;
	 * includeHeaders is always false here.
	 */
	private LicenseClient openEngine(String keycode, boolean forgive, boolean includeHeaders)
			throws LicenseClient.InvalidInputException, LicenseClient.NoNetworkException {
		return LicenseClient.getInstance(appContext, keycode, product, secret, forgive, includeHeaders);
	}

	private void activate(String keycode, String scope, String errorMessage) throws LmExceptions.WRLicenseManagerInvalidKeycode,
			LmExceptions.WRLicenseManagerLicenseCheckAuthFailure, LmExceptions.WRLicenseManagerNetworkError,
			LmExceptions.WRLicenseManagerUnexpectedError {
		try {
			LicenseClient engine = openEngine(keycode, false, false);
			// apply either stores the result in the cache or throws according to the response
			// status.
			LicenseRecord r = new LicenseRecord(engine.checkLicense(scope, errorMessage));
			// Will throw exception on invalid license
			r.apply(keycode, licenseCache);
		} catch(LicenseClient.InvalidInputException e) {
			// Each client failure maps to its own engine exception; the general Exception clause
			// comes last, so it catches only what the specific clauses do not.
			throw new LmExceptions.WRLicenseManagerInvalidKeycode(e);
		} catch(LicenseClient.NoNetworkException e) {
			throw new LmExceptions.WRLicenseManagerNetworkNotConnected(e);
		} catch(LicenseClient.ThrottleException e) {
			throw new LmExceptions.WRLicenseManagerNetworkError(e);
		} catch(LicenseClient.ServiceException e) {
			throw new LmExceptions.WRLicenseManagerLicenseCheckAuthFailure(e);
		} catch(Exception e) {
			throw new LmExceptions.WRLicenseManagerUnexpectedError(e);
		}
	}

	@Override
	public Models.AppLookupResult lookupApps(String[] packages, boolean compress, String logtag) {
		Models.AppLookupResult result = null;

		try {
			String keycode = licenseCache.getKeycode();

			// Without a non-empty cached keycode no request is made and the result stays null.
			if (keycode != null && keycode.length() > 0) {
				result = openEngine(keycode, true, false).getModuleInfo(packages, compress, logtag);
			}
		} catch(Exception e) {
			result = null;
		}

		return result;
	}

	@Override
	public Models.AppLookupResult lookupFiles(Models.FileInfo[] files, boolean returnHash) {

		Models.AppLookupResult result;

		try {
			String keycode = licenseCache.getKeycode();

			if (keycode != null && keycode.length() > 0) {
				result = openEngine(keycode, true, false).reportModules(files, returnHash);
			} else {
				result = null;
			}
		} catch(Exception e) {
			result = null;
		}

		return result;
	}

	@Override
	public Models.ReputationResult lookupReputation(String value) {
		Models.ReputationResult result;

		try {
			// If there is a license, use it
			String keycode = licenseCache.getKeycode();
			// Only an absent keycode, not an empty one, allows the fixed keycode, and only when
			// the app's package name matches.
			if (keycode == null ) {
				// No license, check to see if this is the hard coded package name or not
				if(appContext.getPackageName().equals(StringTable.get(5560))) {
					keycode = StringTable.get(5561);
				}
			}

			if (keycode != null && keycode.length() > 0) {
				result = openEngine(keycode, true, false).getStatus(value);
			} else {
				result = null;
			}
		} catch(Exception e) {
			result = null;
		}

		return result;
	}

	@Override
	public boolean isKeyValid(String key) {
		try {
			// If there is a license, use it
			String keycode = licenseCache.getKeycode();
			if (keycode != null && keycode.length() > 0) {
				ApiModels.ResultStatus result = openEngine(keycode, true, false).queryResult(key);

				// Status 0 means the key is accepted; any other status is logged with its message
				// and gives false.
				if (result.status == 0) {
					return true;
				}

				Log2.debug(StringTable.get(5564) + result.message);
			}
		} catch(Exception e) {
		}

		return false;
	}

	@Override
	public Map<String, String> getProperties() {

		Map<String, String> props = null;
		try {
			// If there is a license, use it
			String keycode = licenseCache.getKeycode();
			if (keycode != null && keycode.length() > 0) {
				// Null when there is no keycode or the request fails.
				props = openEngine(keycode, true, false).takeResponseHeaders();
			}
		} catch(Exception e) {
		}
		return props;
	}

	@Override
	public EngineState getEngineState() {
		// The cache itself is returned, so callers see its live state.
		return licenseCache;
	}
}
