package support;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Error IDs that a service handles itself, by the service's class name. A service with no entry
 * gets null, and ServiceLauncher then handles its errors by the behaviour it was given.
 */
public final class ErrorIdRegistry {

	private static final Map<String, List<String>> errorIds = new HashMap<String, List<String>>();

	private ErrorIdRegistry() {
	}

	public static List<String> getErrorIds(String serviceClassName) {
		synchronized (errorIds) {
			return errorIds.get(serviceClassName);
		}
	}
}
