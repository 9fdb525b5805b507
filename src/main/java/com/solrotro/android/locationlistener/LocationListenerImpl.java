/*
 * Supplies device location updates to a LocationUpdateListener through a fused location client,
 * and only when the app holds at least one of two location permissions. The constructor sets a
 * 10-second interval and 500 m displacement, then starts updates. startLocationUpdates builds a
 * LocationRequest and client, and a successful connect leads to onConnected, which subscribes this
 * object and seeds lastLocation. Each onLocationChanged filters new fixes against lastLocation by
 * age, accuracy and provider before keeping one and notifying the listener. destroy disconnects
 * the client and drops the listener.
 */
package com.solrotro.android.locationlistener;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.solrotro.android.application.GBApplication;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.LocationSource;

import hooks.android.StringTable;

import compat.ApiClient;
import compat.LocationApiHolder;
import compat.LocationChangeListener;
import compat.PermissionHelper;

public final class LocationListenerImpl implements LocationSource,
		LocationChangeListener, ApiClient.ConnectionCallbacks,
		ApiClient.OnConnectionFailedListener {
	private LocationUpdateListener listener;

	public ApiClient googleApiClient;

	public LocationRequest locationRequest;

	private LocationManager locationManager;

	private long interval = 0;

	private float smallestDisplacement = 0f;

	private Location lastLocation = null;

	public interface LocationUpdateListener {
		public Context getContext();

		public enum LocationErrorType {
			NO_PROVIDER, NO_LOCATION_MANAGER, CONNECTION_FAILED, COMMON
		}

		public void onLocationUpdated();

		public void onLocationError();
	}

	/**
	 * Without either location permission this returns before storing listener, so
	 * startLocationUpdates and all later callbacks do nothing.
	 */
	public LocationListenerImpl(LocationUpdateListener listener) {
		super();

		if (!hasLocationPermissions())
			return;

		this.listener = listener;
		// Both nonzero values take precedence over the defaults used in startLocationUpdates.
		this.interval = 10000;
		this.smallestDisplacement = 500f;

		startLocationUpdates();
	}

	public final void startLocationUpdates() {
		if (!hasLocationPermissions())
			return;
		if (listener != null) {
			int isAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(listener.getContext());

			if (isAvailable == ConnectionResult.SUCCESS) {
				locationRequest = LocationRequest.create();

				// An interval of 0 falls back to 100 ms.
				if (this.interval != 0)
					locationRequest.setInterval(this.interval);
				else
					locationRequest.setInterval(100);
				if (this.smallestDisplacement != 0)
					locationRequest.setSmallestDisplacement(this.smallestDisplacement);
				// short intervals with small displacements need high accuracy
				if (this.interval < 30000 && !(this.smallestDisplacement >= 500))
					locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
				else
					locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

				// Registering this object as both callback types routes the result of connect into
				// onConnected or onConnectionFailed.
				ApiClient.Builder builder = new ApiClient.Builder(listener.getContext());
				builder.connectionCallbacks.add(this);
				builder.connectionFailedListeners.add(this);
				googleApiClient = builder.addApi(LocationApiHolder.API).build();

				// Kept only as a fallback source of a last known location in getLastLocation and
				// onConnected.
				locationManager = (LocationManager) listener.getContext().getSystemService(StringTable.get(21967));
				googleApiClient.connect();
			} else {
				GooglePlayServicesUtil.isUserRecoverableError(isAvailable);
				LocationUpdateListener.LocationErrorType errorType = LocationUpdateListener.LocationErrorType.COMMON;
				listener.onLocationError();
			}

		}

	}

	public final void stopLocationUpdates() {
		if (!hasLocationPermissions())
			return;
		try {
			// Updates are removed only from a connected client; any failure is swallowed so
			// callers can stop at any time.
			if (googleApiClient != null && googleApiClient.isConnected()) {
				LocationApiHolder.fusedLocationApi.removeLocationUpdates(googleApiClient, this);
			}
		} catch (Throwable e) {
		}
	}

	public final void destroy() {
		if (!hasLocationPermissions())
			return;
		// Afterwards listener is null, so a later startLocationUpdates call does nothing.
		if (googleApiClient != null) {
			stopLocationUpdates();
			try {
				googleApiClient.disconnect();
			} catch (Throwable e) {
			}

			googleApiClient = null;
			this.listener = null;
		}
	}

	@Override
	public final void onLocationChanged(Location newLocation) {
		// With no previous fix, the first location is always accepted.
		if (lastLocation != null) {

			// bir evvelki döngüden daha eski ise alma!
			final boolean isSignificantlyNewer = newLocation.getTime() - lastLocation.getTime() > (2 * 60 * 1000);
			final boolean isSignificantlyOlder = newLocation.getTime() - lastLocation.getTime() < (-2 * 60 * 1000);
			final boolean isNewer = newLocation.getTime() - lastLocation.getTime() > 0;

			if (isSignificantlyNewer) {
				// if it's been 2 minutes since the current location
				// use the new location
				// because the user has likely moved
			} else if (isSignificantlyOlder) {
				return;
			} else {
				// check the accuracy

				// accuracy in meters
				final int accuracyDelta = (int) (newLocation.getAccuracy() - lastLocation.getAccuracy());
				final boolean isLessAccurate = accuracyDelta > 0;
				final boolean isMoreAccurate = accuracyDelta < 0;
				final boolean isSignificantlyLessAccurate = accuracyDelta > 200;

				// check if the old and new location are from
				// the same provider
				final String newProvider = newLocation.getProvider();
				final String lastProvider = lastLocation.getProvider();
				final boolean isFromSameProvider;
				// Two null providers count as the same; a null new provider against a named one
				// does not.
				if (newProvider == null) {
					isFromSameProvider = lastProvider == null;
				} else {
					isFromSameProvider = newProvider.equals(lastProvider);
				}

				// determine location quality
				// using a combination of recency and
				// accuracy
				if (isMoreAccurate) {
					// don't return, keep going
				} else if (isNewer && !isLessAccurate) {
					// don't return, keep going
				} else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
					// don't return, keep going
				} else
					return;
			}
		}

		// The accepted fix becomes the baseline for the next comparison before the listener is
		// told.
		lastLocation = newLocation;
		if (listener != null)
			listener.onLocationUpdated();

	}

	public final Location getLastLocation() {
		if (!hasLocationPermissions())
			return null;
		// Returns null when the client is missing or not connected; the manager fallback is tried
		// only when the fused client has no fix.
		Location loc = null;
		if (googleApiClient != null && googleApiClient.isConnected()) {
			loc = LocationApiHolder.fusedLocationApi.getLastLocation(googleApiClient);
			if (loc == null) {
				if (locationManager != null) {
					String locationProvider = StringTable.get(21965);
					loc = locationManager.getLastKnownLocation(locationProvider);
				}
			}

		}
		return loc;
	}

	@Override
	public final void onConnected(Bundle connectionHint) {
		if (!hasLocationPermissions())
			return;
		try {
			if (googleApiClient.isConnected()) {
				// Subscribes this object, so later fixes arrive in onLocationChanged.
				LocationApiHolder.fusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
				// Seeding lastLocation here sets the baseline that onLocationChanged filters
				// against; the listener is notified only if a seed was found.
				lastLocation = LocationApiHolder.fusedLocationApi.getLastLocation(googleApiClient);
				if (lastLocation == null) {
					if (locationManager != null) {
						String locationProvider = StringTable.get(21966);
						lastLocation = locationManager.getLastKnownLocation(locationProvider);
					}
				}
				if (lastLocation != null)
					if (listener != null)
						listener.onLocationUpdated();
			}
		} catch (Throwable e) {
		}

	}

	@Override
	public final void onConnectionSuspended(int cause) {

	}

	@Override
	public final void activate(LocationSource.OnLocationChangedListener listener) {

	}

	@Override
	public final void deactivate() {

	}

	@Override
	public final void onConnectionFailed(ConnectionResult connectionResult) {
		// After destroy the listener is null, so connection failures are ignored.
		if (listener != null) {
			LocationUpdateListener.LocationErrorType errorType = LocationUpdateListener.LocationErrorType.CONNECTION_FAILED;
			connectionResult.getErrorCode();
			listener.onLocationError();
		}
	}

	/**
	 * True when Play services are installed and usable on this device.
	 */
	public static boolean isPlayServicesAvailable() {
		return GooglePlayServicesUtil.isGooglePlayServicesAvailable(GBApplication.getContext()) == ConnectionResult.SUCCESS;
	}

	/**
	 * Returns true when either permission is granted and false when neither is or when any check
	 * throws.
	 */
	public static boolean hasLocationPermissions() {
		boolean result = false;
		int gpsPerm_ = 0;
		int nwPerm_ = 0;
		try {
			gpsPerm_ = PermissionHelper.checkPermission(GBApplication.getContext(),
					StringTable.get(21959),
					Process.myPid(), Process.myUid(), GBApplication.getContext().getPackageName());
			nwPerm_ = PermissionHelper.checkPermission(GBApplication.getContext(),
					StringTable.get(21960),
					Process.myPid(), Process.myUid(), GBApplication.getContext().getPackageName());

			final String logDefMsg = StringTable.get(21961);
			final String logTag = StringTable.get(21962);
			// Both checks must fail for a denial; either one alone is enough.
			if (gpsPerm_ != PackageManager.PERMISSION_GRANTED && nwPerm_ != PackageManager.PERMISSION_GRANTED) {
				String logMsg = StringTable.get(21963);
				if (GBApplication.isDebuggable()) {
					Log.d(logTag, TextUtils.isEmpty(logMsg) ? logDefMsg : logMsg);
				}
				return false;
			}
			String logMsg = StringTable.get(21964);
			if (GBApplication.isDebuggable()) {
				Log.d(logTag, TextUtils.isEmpty(logMsg) ? logDefMsg : logMsg);
			}
			result = true;
		} catch (Throwable e) {
		}

		return result;
	}
}
