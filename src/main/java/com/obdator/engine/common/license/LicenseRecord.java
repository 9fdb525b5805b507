/*
 * Converts a server license response into values for LicenseCache and decides the outcome of a
 * license check. The constructor copies the status, the owner name, an expiry time derived from
 * the days left, and the modules as a JSON features array. apply stores the license when the
 * status message marks success; otherwise it maps the status code to an exception, and for code 3
 * it stores a disabled record before throwing.
 */
package com.obdator.engine.common.license;

import android.text.format.DateUtils;

import com.obdator.engine.common.LmExceptions;
import com.obdator.engine.common.Log2;

import java.util.Arrays;
import java.util.Date;

import hooks.android.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class LicenseRecord {

    /**
     * When the response has no license these defaults stay, and features stays null, which
     * LicenseCache treats as having no features.
     */
    private String ownerName = StringTable.get(5946);
    private int statusCode = 0;
    private String statusMessage = ownerName;
    private JSONArray features = null;
    private long expiryTime = 0;

    /**
     * Create a new instance from a server response.
     *
     * @param response the server response instance
     */
    public LicenseRecord(ApiModels.LicenseResponse response) {
        // Status 0 is replaced by a fixed message, which isValidStatus checks later; any other
        // status keeps the server's message and code.
        if (response.result.status == 0) {
            statusMessage = StringTable.get(5947);
            statusCode = 0;
        } else {
            statusMessage = response.result.message;
            statusCode = response.result.status;
        }

        if (response.license != null) {
            ownerName = orDefault(response.license.replaceKey);
            // daysLeft of zero or less gives expiryTime 0.
            expiryTime = addDays(response.license.daysLeft);

            this.features = new JSONArray();

            if (response.license.modules != null) {
                // Each module becomes an object with a name field and a type field; a
                // JSONException drops only that module.
                for (ApiModels.ModuleInfo mi : Arrays.asList(response.license.modules)) {
                    try {
                        JSONObject f = new JSONObject();
                        f.put(StringTable.get(5948), mi.name);
                        f.put(StringTable.get(5949), mi.type);

                        features.put(f);
                    } catch (JSONException e) {
                    }
                }
            }
        }
    }

    /**
     * Determine if the return was valid or not, from the status message.
     *
     * @return true if the status message marks a valid result
     */
    private boolean isValidStatus() {
        // Validity is decided from the message text, not the code: one value is compared ignoring
        // case, the other exactly.
        return statusMessage.equalsIgnoreCase(StringTable.get(5951)) || statusMessage.equals(StringTable.get(5952));
    }

    private String getOwnerName() {
        return ownerName;
    }

    private int getStatusCode() {
        return statusCode;
    }

    private String getStatusMessage() {
        return statusMessage;
    }

    private JSONArray getFeatures() {
        return features;
    }

    private long getExpiryTime() {
        // A passed expiry, including 0 when no days were left, is replaced by now plus 365 days
        // whenever the owner name is non-empty. The new value is kept in the field, so repeated
        // calls return the same time.
        if (new Date().getTime() >= expiryTime && ownerName.length() > 0) {
            // Already expired, so make up an expiry date for a year in the future.
            Log2.debug(StringTable.get(5953));
            expiryTime = addDays(365);
        }

        return expiryTime;
    }

    private long addDays(long days) {
        // Return the date (in ms since the epoch) at which the license expires
        return days > 0 ? new Date().getTime() + days * DateUtils.DAY_IN_MILLIS : 0;
    }

    private String orDefault(String value) {
        return value == null ? StringTable.get(5950) : value;
    }

    public final void apply(String keycode, LicenseCache cache)
            throws LmExceptions.WRLicenseManagerDisabledKeycode,
            LmExceptions.WRLicenseManagerInvalidKeycode,
            LmExceptions.WRLicenseManagerLicenseCheckResultFailure,
            LmExceptions.WRLicenseManagerUnexpectedError {

        if (isValidStatus()) {
            String name;
            String key;

            // When the owner name equals a marker value, the keycode serves as the name and no key
            // is passed, so the cache's keycode field is left unchanged.
            if (getOwnerName().equals(StringTable.get(5955))) {
                name = keycode;
                key = null;
            } else {
                name = getOwnerName();
                key = keycode;
            }

            try {
                cache.storeLicense(name, key, getFeatures(), getExpiryTime(),
                        new Date().getTime(), false);
                return;
            } catch (JSONException e) {
                Log2.error(StringTable.get(5954), e);
                throw new LmExceptions.WRLicenseManagerUnexpectedError(e.getLocalizedMessage());
            }
        }

        // statusInfo combines the code and the message for both the log and the exception text.
        final String statusInfo = StringTable.get(5956) + getStatusCode() + StringTable.get(5957) + getStatusMessage() + StringTable.get(5958);
        Log2.warn(StringTable.get(5959) + statusInfo);

        switch (getStatusCode()) {
            // Codes 1 and 40 to 42 mean an invalid keycode, 3 means disabled, and any other code
            // becomes a result failure whose type comes from the code.
            case 1:
                throw new LmExceptions.WRLicenseManagerInvalidKeycode(StringTable.get(5962) + statusInfo);

            case 3:
                // Save the disabled status against the keycode
                try {
                    // The record is written with the keycode as name, no key and isDisabled true
                    // before the throw, so the cache changes even though the caller sees only the
                    // exception.
                    cache.storeLicense(keycode, null, getFeatures(), getExpiryTime(),
                            new Date().getTime(), true);

                } catch (JSONException e) {
                    Log2.error(StringTable.get(5954), e);
                    throw new LmExceptions.WRLicenseManagerUnexpectedError(e.getLocalizedMessage());
                }

                throw new LmExceptions.WRLicenseManagerDisabledKeycode(StringTable.get(5961) + statusInfo);

            case 40:
            case 41:
            case 42:
                throw new LmExceptions.WRLicenseManagerInvalidKeycode(StringTable.get(5962) + statusInfo);

            default:
                throw new LmExceptions.WRLicenseManagerLicenseCheckResultFailure(
                        StringTable.get(5960) + statusInfo,
                        LmExceptions.WRLicenseManagerException.FailureType.fromCode(getStatusCode()));
        }
    }
}
