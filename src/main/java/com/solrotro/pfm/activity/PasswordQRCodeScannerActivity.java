/*
 * Turns a scanned password QR code into a change-password login flow. After a barcode is read, the
 * scanned value and the last known location go to one service; a non-null reply starts two
 * reflective checks against this activity. If either check fails, a second service receives a
 * freshly built input, and the change-password launch waits for a non-null reply from it. If both
 * checks pass, that launch happens at once. Errors from either request show a popup that closes
 * the page.
 */
package com.solrotro.pfm.activity;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.locationlistener.LocationListenerImpl;
import com.solrotro.android.navigation.ServiceLauncher;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.activity.barcode.BarcodeCaptureActivity;
import com.solrotro.pfm.activity.base.BaseActivity;
import com.solrotro.pfm.input.passwordqr.PasswordQRInput;
import com.solrotro.pfm.output.passwordqr.GetPasswordOperationsOutput;
import com.solrotro.pfm.output.passwordqr.QrPasswordOperationsOutput;
import com.solrotro.pfm.utils.LoginLauncher;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import hooks.android.w;

import core.ClassResolver;
import app.PasswordQrOperationKey;
import o.AbsSavedState1;

public class PasswordQRCodeScannerActivity extends BarcodeCaptureActivity implements
                                          LocationListenerImpl.LocationUpdateListener {

	public final boolean isPublicPage() {
		return true;
	}

	@Override
	public final void onAfterRestore(Bundle savedInstanceState) {
		// The page stays disabled after restore, so the scanner alone drives what happens next.
		pageEnabled = false;
	}

	@Override
	public final String getExplanationText() {
		return getResources().getString(R.string.qr_scanner_help_msg);
	}

	@Override
	public final void onBarcodeRead() {
		// Weak reference so the pending request does not keep a finished activity alive.
		new ServiceLauncher(new WeakReference(this)).execute(
				buildInput(),
				new PasswordQrOperationKey(),
				new ServiceLauncher.SuccessCallback() {
					@Override
					public void onSuccess(BaseOutputBean outputBean) {
						// A null reply ends the flow here with no navigation and no popup.
						if ((((GetPasswordOperationsOutput) outputBean)) != null) {
							// Two checks are resolved reflectively; unless both pass, the QR password
							// operations are requested before the login is started.
							String staticMethodName = w.a(22554);
							String seed = w.a(22555);
							boolean checksPassed;
							// Each Method is looked up once and kept in ClassResolver.methodCache
							// under a fixed int key, so later scans skip the class resolution and
							// getMethod work.
							try {
								Object getter = ClassResolver.methodCache.get(1723938301);
								if (getter == null) {
									double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
									getter = ((Class<?>) ClassResolver.resolve(174 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
											13 - TextUtils.getOffsetBefore(seed, 0),
											(char) (TextUtils.getOffsetAfter(seed, 0) + 17388))).getMethod(staticMethodName);
									ClassResolver.methodCache.put(1723938301, getter);
								}
								// A static getter invoked with a null receiver; its result is the
								// receiver for the first check.
								Object target = ((Method) getter).invoke(null);
								Object firstCheck = ClassResolver.methodCache.get(-1616623923);
								if (firstCheck == null) {
									firstCheck = ((Class<?>) ClassResolver.resolve(KeyEvent.keyCodeFromString(seed) + 174,
											12 - TextUtils.lastIndexOf(seed, '0'),
											(char) (17388 - (android.os.Process.myTid() >> 22))))
											.getMethod(w.a(22556), Context.class);
									ClassResolver.methodCache.put(-1616623923, firstCheck);
								}
								// The first check takes this activity as its Context argument and
								// must return a non-null Boolean, because unboxing a null result
								// throws.
								checksPassed = (Boolean) ((Method) firstCheck).invoke(target, PasswordQRCodeScannerActivity.this);
								// The second check runs only when the first passed, so
								// checksPassed ends true only when both return true.
								if (checksPassed) {
									// Shares cache key 1723938301 with the first getter, so once
									// the first lookup has stored it, this branch reuses that
									// Method.
									Object secondGetter = ClassResolver.methodCache.get(1723938301);
									if (secondGetter == null) {
										long threadTime = SystemClock.currentThreadTimeMillis();
										int classId = 175 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
										int groupId = 13 - ExpandableListView.getPackedPositionGroup(0L);
										long uptime = SystemClock.elapsedRealtime();
										secondGetter = ((Class<?>) ClassResolver.resolve(classId, groupId,
												(char) (17389 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1))))
												.getMethod(staticMethodName);
										ClassResolver.methodCache.put(1723938301, secondGetter);
									}
									Object secondTarget = ((Method) secondGetter).invoke(null);
									Object secondCheck = ClassResolver.methodCache.get(-1863196201);
									if (secondCheck == null) {
										secondCheck = ((Class<?>) ClassResolver.resolve(174 - (ViewConfiguration.getScrollBarSize() >> 8),
												13 - (android.os.Process.myPid() >> 22),
												(char) (Color.rgb(0, 0, 0) + 16794604)))
												.getMethod(w.a(22557), Context.class);
										ClassResolver.methodCache.put(-1863196201, secondCheck);
									}
									checksPassed = (Boolean) ((Method) secondCheck).invoke(secondTarget, PasswordQRCodeScannerActivity.this);
								}
							} catch (Throwable e) {
								// Method.invoke wraps exceptions from the called method, so the
								// cause, when present, is rethrown instead of the wrapper.
								Throwable cause = e.getCause();
								// sneakyThrow throws every time, so the throw keyword only tells
								// the compiler this path does not continue.
								throw sneakyThrow(cause != null ? cause : e);
							}
							if (!checksPassed) {
								// buildInput is called again here, so this request carries a newly
								// read location rather than the one sent with the first request.
								new ServiceLauncher(new WeakReference(PasswordQRCodeScannerActivity.this)).execute(
										buildInput(),
										new AbsSavedState1(),
										new ServiceLauncher.SuccessCallback() {
											@Override
											public void onSuccess(BaseOutputBean outputBean) {
												if (((QrPasswordOperationsOutput) outputBean) != null) {
													LoginLauncher.getInstance().startChangePassword(PasswordQRCodeScannerActivity.this);
												}
											}
										},
										new ServiceLauncher.ErrorCallback() {
											@Override
											public void onError(ErrorOutput errorOutput) {
												PasswordQRCodeScannerActivity.this.showErrorPopup(errorOutput, BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
											}
										},
										ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault
								);
							} else {
								LoginLauncher.getInstance().startChangePassword(PasswordQRCodeScannerActivity.this);
							}
						}
					}
				},
				new ServiceLauncher.ErrorCallback() {
					@Override
					public void onError(ErrorOutput errorOutput) {
						PasswordQRCodeScannerActivity.this.showErrorPopup(errorOutput, BaseActivity.ERRORPOPUPCLOSETYPE.CLOSE_PAGE, null);
					}
				},
				ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourDefault
		);
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased at runtime, so a checked exception passes through
		// without being declared or wrapped.
		throw (T) thrown;
	}

	/**
	 * Builds the request from the latest scan; barcodeResult must already hold the read value,
	 * which onBarcodeRead guarantees by calling this only after a read.
	 */
	private PasswordQRInput buildInput() {
		PasswordQRInput input = new PasswordQRInput();

		Location lastLocation = locationListener.getLastLocation();
		// Both coordinates use the same format string; with no known location, both take the same
		// fallback text instead.
		if (lastLocation != null) {
			input.latitude = String.format(w.a(8425), lastLocation.getLatitude());
			input.longitude = String.format(w.a(8425), lastLocation.getLongitude());
		} else {
			input.latitude = input.longitude = w.a(8426);
		}

		input.qrCode = barcodeResult.value;
		return input;
	}

	@Override
	public final int getPageMode() {
		return 121;
	}
}
