/*
 * Opens streams over source.valueOf(), building a new jsonToKeysData on every call.
 */
package o;

import java.io.IOException;

public final class readUserData implements setValidationHashKey {

	private getReturnCode source;

	readUserData(getReturnCode source) {
		this.source = source;
	}

	@Override
	public final processBinaryImages openStream() throws IOException {
		return new jsonToKeysData(this.source.valueOf());
	}

	@Override
	public final processBinaryImages openStreamUnchecked() {
		try {
			return openStream();
		} catch (IOException e) {
			// The unchecked variant rethrows IOException as IllegalStateException carrying only
			// the message, not the original exception.
			throw new IllegalStateException(e.getMessage());
		}
	}

}
