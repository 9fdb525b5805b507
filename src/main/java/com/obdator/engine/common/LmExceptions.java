package com.obdator.engine.common;

import hooks.android.StringTable;

public final class LmExceptions {

	/**
	 * Indicates that the engine is not activated.
	 */
	@SuppressWarnings("serial")
	public final static class WRLicenseManagerEngineNotActivated extends RuntimeException {
		/**
		 * The constructor is package-private, so only code in this package can create this
		 * exception.
		 */
		WRLicenseManagerEngineNotActivated(String message) {
			super(message);
		}
	}

	@SuppressWarnings("serial")
	public final static class WRLicenseManagerKeycodeDisabled extends RuntimeException {
		WRLicenseManagerKeycodeDisabled(String message) {
			super(message);
		}
	}

	/**
	 * Base class for the checked license manager exceptions.  The specific kind of failure
	 * is available from {@link #getFailureType()}.
	 */
	@SuppressWarnings("serial")
	public static class WRLicenseManagerException extends Exception {
		/**
		 * Describes the specific class of failure, together with its numeric code.
		 */
		public enum FailureType {
			/** 
			 * Failed authentication
			 */ 
			Authentication(-1),
			/**
			 * Failed login
			 */
			LoginFailed(-1),
			/**
			 * Network error.
			 */
			NetworkError(-1),
			/**
			 * Device has no Internet connectivity. 
			 */
			NetworkNotConnected(-1),
			/**
			 * Invalid parameters
			 */
			InvalidParameters(-1),
			/**
			 * Entries with code -1 have no numeric code of their own. fromCode never returns them,
			 * except UnexpectedError, because it only looks up positive codes.
			 */
			InvalidKeycode(1),
			DbNotAvailable(2),
			DisabledKeycode(3),
			ActivationFailedOem(5),
			ActivationFailed(6),
			ActivationFailedConsumer(7),
			ActivationFailedFraud(8),
			NoCapabilities(20),
			LicenseError(99),
			WInvalidEmailAddress(151),
			WInvalidKeycode(152),
			WKeycodeExpired(153),
			WNotCompleteKeycode(154),
			WNoAccountExists(155),
			WAccountHasNotBeenConfirmed(156),
			WAccountHasBeenCancelled(157),
			WNeedToAssociateAccountToKeycode(158),
			WUserAcctNotAssociatedWThisKeycodeAccount(159),
			WUserDoesNotHaveMobileAccessSetup(160),
			WPasswordInvalid(161),
			WGenericError(199),
			

			UnexpectedError(-1),
			;
			
	        private static final FailureType[] allTypes = new FailureType[] {
	        		Authentication,
	        		LoginFailed,
	        		NetworkError,
	        		NetworkNotConnected,
	        		InvalidParameters,
	        		InvalidKeycode,
	        		DbNotAvailable,
	        		DisabledKeycode,
	        		ActivationFailedOem,
	        		ActivationFailed,
	        		ActivationFailedConsumer,
	        		ActivationFailedFraud,
	        		NoCapabilities,
	        		LicenseError,
	        		WInvalidEmailAddress,
	        		WInvalidKeycode,
	        		WKeycodeExpired,
	        		WNotCompleteKeycode,
	        		WNoAccountExists,
	        		WAccountHasNotBeenConfirmed,
	        		WAccountHasBeenCancelled,
	        		WNeedToAssociateAccountToKeycode,
	        		WUserAcctNotAssociatedWThisKeycodeAccount,
	        		WUserDoesNotHaveMobileAccessSetup,
	        		WPasswordInvalid,
	        		WGenericError,
	        		UnexpectedError,
	        };
			
			/**
			 * This initial value is always overwritten by the constructor.
			 */
			private int code = 0;
			public final int getCode() {
				return code;
			}
			
			private FailureType(int code) {
				this.code = code;
			}
			
			/**
			 * Returns the {@link FailureType} with the given error code.  Positive codes without an exact match
			 * map to {@link #LicenseError} below 100 and to {@link #WGenericError} below 200; e.g., 108 gives
			 * {@link #WGenericError} and 50 gives {@link #LicenseError}.  Any other code, including -1 and 0,
			 * gives {@link #UnexpectedError}.
			 * @param code The error code. 
			 * @return A {@link FailureType} which logically represents the given error code.
			 */
			public static FailureType fromCode(int code) {
				// This is a linear search, and the first match wins. Example: 152 gives
				// WInvalidKeycode, 4 gives LicenseError, and 200 or more gives UnexpectedError.
				if (code > 0) {
					for (FailureType ft : values()) 
						if (ft.code == code)
							return ft;
					if (code < 100)
						return LicenseError;
					if (code < 200)
						return WGenericError;
				}
				return UnexpectedError;
			}
		}
		
		protected FailureType failureType;
		
		/**
		 * Both constructors are private, so only classes nested in LmExceptions can extend this
		 * class. Every instance gets its failure type here.
		 */
		private WRLicenseManagerException(Throwable cause, FailureType ftype) {
			super(cause);
			failureType = ftype;		
		}
		private WRLicenseManagerException(String message, FailureType ftype) {
			super(message);
			failureType = ftype;		
		}
		
		public FailureType getFailureType() { return failureType; }
		
		private String describeFailure() {
			// The failure name and its numeric code are formatted into the suffix appended to
			// every message.
			return String.format(StringTable.get(16607), failureType, failureType.code);
		}

        @Override
		public String getMessage() {
			// When built from a cause, the base message is the cause's toString(). A null base
			// message is concatenated as "null".
			return super.getMessage() + describeFailure();
		}
			
		@Override
		public String getLocalizedMessage() {
			// Same suffix as getMessage(), added to the localized text.
			return super.getLocalizedMessage() + describeFailure();
		}
	}
	
	/**
	 * License check failure caused by failed authentication.
	 */
	@SuppressWarnings("serial")
	public final static class WRLicenseManagerLicenseCheckAuthFailure extends WRLicenseManagerLicenseCheckFailure {
		public WRLicenseManagerLicenseCheckAuthFailure(Throwable innerException) {
			super(innerException, FailureType.Authentication);
		}
	}
	
	/**
	 * Invalid input parameters
	 */
	@SuppressWarnings("serial")
	public final static class WRLicenseManagerInvalidParameters extends WRLicenseManagerException {
		/**
		 * Constructor
		 */
		public WRLicenseManagerInvalidParameters(String message) {
			super(message, FailureType.InvalidParameters);
		}
	}

	/**
	 * Invalid Keycode
	 */
	@SuppressWarnings("serial")
	public final static class WRLicenseManagerInvalidKeycode extends WRLicenseManagerLicenseCheckFailure {
		/**
		 * Constructor
		 */
		public WRLicenseManagerInvalidKeycode(Throwable innerException) {
			super(innerException, FailureType.InvalidKeycode);
		}
		public WRLicenseManagerInvalidKeycode(String message) {
			super(message, FailureType.InvalidKeycode);
		}
	}

	/**
	 * Disabled Keycode
	 */
	@SuppressWarnings("serial")
	public final static class WRLicenseManagerDisabledKeycode extends WRLicenseManagerLicenseCheckFailure {
		/**
		 * Constructor
		 */
		public WRLicenseManagerDisabledKeycode(String message) {
			super(message, FailureType.DisabledKeycode);
		}
	}
	
	/**
	 * Base class for failed license checks.
	 */
	@SuppressWarnings("serial")
	public static class WRLicenseManagerLicenseCheckFailure extends WRLicenseManagerException {
		/**
		 * These are private, so subclasses are limited to classes nested in LmExceptions.
		 */
		private WRLicenseManagerLicenseCheckFailure(Throwable innerException, FailureType ftype) {
			super(innerException, ftype);
		}
		private WRLicenseManagerLicenseCheckFailure(String message, FailureType ftype) {
			super(message, ftype);
		}
	}
	
	@SuppressWarnings("serial")
	public final static class WRLicenseManagerLicenseCheckResultFailure extends WRLicenseManagerLicenseCheckFailure {
		/**
		 * The caller chooses the failure type, for example a result from FailureType.fromCode.
		 */
		public WRLicenseManagerLicenseCheckResultFailure(String detailedMessage, FailureType ftype) {
			super(detailedMessage, ftype);
		}
	}
	
	@SuppressWarnings("serial")
	public final static class WRLicenseManagerLoginFailed extends WRLicenseManagerException {
		public WRLicenseManagerLoginFailed(Throwable innerException) {
			super(innerException, FailureType.LoginFailed);
		}
		public WRLicenseManagerLoginFailed(String message) {
			super(message, FailureType.LoginFailed);
		}
	}
	
	/**
	 * Network error; the failure type tells the specific condition.
	 */
	@SuppressWarnings("serial")
	public static class WRLicenseManagerNetworkError extends WRLicenseManagerException {
		/**
		 * This lets WRLicenseManagerNetworkNotConnected set its own type. The public constructors
		 * always use NetworkError.
		 */
		private WRLicenseManagerNetworkError(Throwable innerException, FailureType ftype) {
			super(innerException, ftype);
		}
		public WRLicenseManagerNetworkError(Throwable innerException) {
			super(innerException, FailureType.NetworkError);
		}
		public WRLicenseManagerNetworkError(String message) {
			super(message, FailureType.NetworkError);
		}
	}

	/**
	 * Indicates that the device is not connected to the Internet
	 */
	@SuppressWarnings("serial")
	public final static class WRLicenseManagerNetworkNotConnected extends WRLicenseManagerNetworkError {
		public WRLicenseManagerNetworkNotConnected(Throwable innerException) {
			super(innerException, FailureType.NetworkNotConnected);
		}		
	}
	
	/**
	 * Unexpected error; takes over the failure type of a wrapped license manager exception.
	 */
	@SuppressWarnings("serial")
	public final static class WRLicenseManagerUnexpectedError extends WRLicenseManagerException {
		public WRLicenseManagerUnexpectedError(Throwable innerException) {
			super(innerException, FailureType.UnexpectedError);
			// A wrapped license manager exception passes on its type. For example, wrapping an
			// InvalidKeycode failure gives type InvalidKeycode with code 1. A null or other cause
			// keeps UnexpectedError.
			if (innerException instanceof WRLicenseManagerException) {
				WRLicenseManagerException wrlme = (WRLicenseManagerException) innerException;
				failureType = wrlme.getFailureType();
			}
		}
		public WRLicenseManagerUnexpectedError(String message) {
			super(message, FailureType.UnexpectedError);
		}
	}
}
