/*
 * Computes process-wide flags once, when the class loads. debug is fixed at false. verbose comes
 * from a named property read through MoneyTransferUpcomingHistoryListMobileOutput. isPreview is
 * read only when verbose is on. The class also exposes a shared AtomicLong counter that starts at
 * zero. StringTable.init runs before any table string in this block is read.
 */
package o;

import java.util.concurrent.atomic.AtomicLong;

import hooks.android.StringTable;

public final class TokenServiceLogOutput {
	private static final boolean debug;
	private static final boolean verbose;
	private static final boolean isPreview;
	private static final AtomicLong counter;

	public static final boolean assertionsEnabled() {
		return debug;
	}

	public static final boolean isDebugMode() {
		return verbose;
	}

	public static final boolean isRecoveryEnabled() {
		return isPreview;
	}

	public static final AtomicLong getCounter() {
		return counter;
	}

	static {
		debug = false;
		StringTable.init(TokenServiceLogOutput.class, 335);
		String mode = MoneyTransferUpcomingHistoryListMobileOutput.getCharacterSetECIByName(StringTable.get(28414));
		boolean verboseValue;

		// Two accepted values enable the flag, two disable it; any other non-null value is rejected.
		label30:
		{
			// An absent property (null) skips the checks and leaves verbose false.
			if (mode != null) {
				label29:
				{
					// Switching on the hash only narrows the candidates. Each case still calls
					// equals, and a hash match with different text breaks out of the switch to the
					// throw below.
					switch (mode.hashCode()) {
						case 0:
							if (mode.equals(StringTable.get(28418))) {
								verboseValue = true;
								break label30;
							}
							break;
						case 3551:
							if (mode.equals(StringTable.get(28417))) {
								verboseValue = true;
								break label30;
							}
							break;
						case 109935:
							if (mode.equals(StringTable.get(28416))) {
								break label29;
							}
							break;
						case 3005871:
							if (mode.equals(StringTable.get(28415))) {
								break label29;
							}
							break;
					}

					// This throws during class initialization, so the first code that touches the
					// class gets ExceptionInInitializerError instead.
					StringBuilder builder = (new StringBuilder(StringTable.get(28419))).append(mode).append('\'');
					throw new IllegalStateException(builder.toString()
							.toString());
				}
			}

			verboseValue = false;
		}

		verbose = verboseValue;
		boolean previewValue = false;

		if (verbose) {

			String previewProperty = MoneyTransferUpcomingHistoryListMobileOutput.getCharacterSetECIByName(StringTable.get(28420));
			// A missing preview property counts as true. Otherwise Boolean.parseBoolean applies,
			// which gives true only for "true", ignoring case.
			previewValue = previewProperty == null || Boolean.parseBoolean(previewProperty);
		}

		isPreview = previewValue;
		counter = new AtomicLong(0L);
	}
}
