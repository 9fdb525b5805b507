/*
 * Holds a request's timestamp, name, url, enabled flag, headers and ttl; ttl is the only field
 * that can change after construction.
 */
package app;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RequestConfig {
	private final long timestamp;
	private final String name;
	private final String url;
	private final boolean enabled;
	private long ttl;
	private final Map<String, String> headers;

	public final long getTimestamp() {
		return this.timestamp;
	}

	public final String getName() {
		return this.name;
	}

	public final String getUrl() {
		return this.url;
	}

	public final boolean isEnabled() {
		return this.enabled;
	}

	public final long getTtl() {
		return this.ttl;
	}

	public final void setTtl(final long ttl) {
		this.ttl = ttl;
	}

	public final Map<String, String> getHeaders() {
		return this.headers;
	}

	public RequestConfig(final long timestamp, final String name, final String url, final boolean enabled, final long ttl, final Map<String, String> headers) {
		super();
		Preconditions.checkNotEmpty(name);
		Preconditions.checkNotEmpty(url);
		this.timestamp = timestamp;
		this.name = name;
		this.url = url;
		this.enabled = enabled;
		this.ttl = ttl;
		// Given headers are copied, so later changes to the caller's map do not show here. A null
		// map becomes the immutable empty map, so getHeaders then rejects writes, while a copied
		// map stays writable.
		if (headers != null) {
			this.headers = new HashMap<>(headers);
		} else {
			this.headers = Collections.emptyMap();
		}
	}
}
