package com.obdator.engine.common;

import android.content.Context;

import com.obdator.engine.common.LmExceptions.WRLicenseManagerDisabledKeycode;
import com.obdator.engine.common.LmExceptions.WRLicenseManagerInvalidKeycode;
import com.obdator.engine.common.LmExceptions.WRLicenseManagerInvalidParameters;
import com.obdator.engine.common.LmExceptions.WRLicenseManagerLicenseCheckAuthFailure;
import com.obdator.engine.common.LmExceptions.WRLicenseManagerNetworkError;
import com.obdator.engine.common.LmExceptions.WRLicenseManagerUnexpectedError;

import java.util.EnumSet;

/**
 * Activates the engine and gives access to its keycode and license state.
 */
public final class EngineLicenseManager extends LicenseManager {
	/**
	 * Shared by every caller. It is set only through setPartnerId.
	 */
	private static String partnerId = null;
	
	// Lazily created instance used by the static methods.
	private static EngineLicenseManager instance2;
	
	private EngineLicenseManager(Context c) {
		// Every instance created here runs in Mode.Sdk.
		super(c, Mode.Sdk);
	}
	
	// Returns the shared instance, creating it on first use.
	private static EngineLicenseManager getEngine(Context context) {
		// Not synchronized. The context of the first call is the one kept, and contexts passed
		// later are ignored.
		if (instance2 == null) {
			instance2 = new EngineLicenseManager(context);
		}
		return instance2;
	}
	
	/**
	 * Performs initial activation of engine without init options.
	 *
	 * @param context (required) Application context of your app.
	 * @param keycode (required) Activation keycode of your app.
	 * @throws LmExceptions.WRLicenseManagerException
	 */
	public static void initLicense(Context context, String keycode)
			throws WRLicenseManagerDisabledKeycode,
			WRLicenseManagerInvalidKeycode,
			WRLicenseManagerInvalidParameters,
			WRLicenseManagerLicenseCheckAuthFailure,
			WRLicenseManagerNetworkError,
			WRLicenseManagerUnexpectedError {
		initLicense(context, keycode, null);
	}

	/**
     * Performs initial activation of engine with the given set of InitOptionsEnums.
     *
	 * @param context (required) Application context of your app.
	 * @param keycode (required) Activation keycode of your app.
     * @param initOptions InitOptionsEnum values selecting the engine features.
     *   
	 * @throws LmExceptions.WRLicenseManagerException
	 */
	public static void initLicense(Context context, String keycode, EnumSet<InitOptionsEnum> initOptions)
			throws WRLicenseManagerDisabledKeycode,
			WRLicenseManagerInvalidKeycode,
			WRLicenseManagerInvalidParameters,
			WRLicenseManagerLicenseCheckAuthFailure,
			WRLicenseManagerNetworkError,
			WRLicenseManagerUnexpectedError {
		getEngine(context).activate(keycode, initOptions);
	}

	/**
     * Performs initial activation of engine with the given set of InitOptionsEnums
     * and sets the partner ID.
	 *
	 * @param context (required) Application context of your app.
	 * @param keycode (required) Activation keycode of your app.
     * @param initOptions InitOptionsEnum values selecting the engine features.
	 * @param partnerId (required) Partner ID.
	 *
	 * @throws LmExceptions.WRLicenseManagerException
	 */
	public static void initLicense(Context context, String keycode, EnumSet<InitOptionsEnum> initOptions, String partnerId)
			throws WRLicenseManagerDisabledKeycode,
			WRLicenseManagerInvalidKeycode,
			WRLicenseManagerInvalidParameters,
			WRLicenseManagerLicenseCheckAuthFailure,
			WRLicenseManagerNetworkError,
			WRLicenseManagerUnexpectedError {
		// The partner ID is set only after activate returns. If activation throws, the previous
		// partner ID and engine stay as they were.
		getEngine(context).activate(keycode, initOptions);
		setPartnerId(partnerId);
	}

	/**
	 * The validity check runs before the snapshot is built. The returned object is not updated
	 * afterwards.
	 */
	public static LicenseState getLicenseState(Context context) {
		EngineLicenseManager.checkLicenseValid(context);
		
		return new LicenseState(context);
	}

	public static String getKeycode(Context ctx) {
		LicenseEngine engine = LicenseEngine.getInstance(ctx);
		EngineState state = engine.getEngineState();
		return state.getKeycode();
	}

	public static void setPartnerId(String partnerId) {
        EngineLicenseManager.partnerId = partnerId;
        // The license engine is reset on every call, even when the ID is unchanged.
        LicenseEngine.reset();
	}

	public static String getPartnerId() {
		return partnerId;
	}
	
	public final static class LicenseState {
		public boolean isActivated = false;
		public boolean isValid = false;
		public String keyCode = null;

		private LicenseState(Context context) {
			LicenseEngine engine = LicenseEngine.getInstance(context);
			EngineState state = engine.getEngineState();
			
			String keycode = state.getKeycode();
			// Here isActivated only means a non-empty keycode is stored. isValid takes the engine
			// state's own activation flag.
			isActivated = (keycode != null) && (keycode.length() > 0);
			isValid = state.isActivated();
			keyCode = keycode;
		}
	}
}
