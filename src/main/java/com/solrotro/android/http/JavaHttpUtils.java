package com.solrotro.android.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import o.HttpRequest;
import o.HttpResponse;

/**
 * Sends an HttpRequest over HttpURLConnection and reads the whole reply.
 */
public final class JavaHttpUtils {

	private static volatile String userAgent;

	/**
	 * Thrown when the server answers with a status outside 2xx.
	 */
	public static final class ServerException extends Exception {
		public final int statusCode;

		public ServerException(int statusCode, String message) {
			super(statusCode + " " + message);
			this.statusCode = statusCode;
		}
	}

	private JavaHttpUtils() {
	}

	/**
	 * The User-Agent sent with every later request.
	 */
	public static void setUserAgent(String agent) {
		userAgent = agent;
	}

	public static HttpResponse execute(HttpRequest request) throws IOException, ServerException {
		HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
		try {
			if (request.connectionSettings != null) {
				connection.setConnectTimeout(request.connectionSettings.connectTimeout);
				connection.setReadTimeout(request.connectionSettings.readTimeout);
			}
			connection.setUseCaches(false);
			connection.setInstanceFollowRedirects(true);
			if (userAgent != null) {
				connection.setRequestProperty("User-Agent", userAgent);
			}
			if (request.getQualifier() != null) {
				connection.setRequestProperty("Accept", request.getQualifier());
			}
			for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
				connection.setRequestProperty(header.getKey(), header.getValue());
			}
			byte[] body = request.getBody();
			if (request.mode == 0) {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				if (request.getFormat() != null) {
					connection.setRequestProperty("Content-Type", request.getFormat());
				}
				byte[] out = body != null ? body : new byte[0];
				connection.setFixedLengthStreamingMode(out.length);
				OutputStream os = connection.getOutputStream();
				try {
					os.write(out);
				} finally {
					os.close();
				}
			} else {
				connection.setRequestMethod("GET");
			}

			int status = connection.getResponseCode();
			if (status < 200 || status > 299) {
				throw new ServerException(status, connection.getResponseMessage());
			}
			String contentType = connection.getContentType();
			return new HttpResponse(status, readAll(connection.getInputStream()), contentType, charsetOf(contentType));
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * The charset parameter of a content type such as "application/json; charset=UTF-8", or null.
	 */
	static String charsetOf(String contentType) {
		if (contentType == null) {
			return null;
		}
		for (String part : contentType.split(";")) {
			String p = part.trim();
			if (p.regionMatches(true, 0, "charset=", 0, 8)) {
				String value = p.substring(8).trim();
				if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
					value = value.substring(1, value.length() - 1);
				}
				return value.isEmpty() ? null : value;
			}
		}
		return null;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		if (in == null) {
			return null;
		}
		try {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] chunk = new byte[8192];
			int n;
			while ((n = in.read(chunk)) != -1) {
				buffer.write(chunk, 0, n);
			}
			return buffer.toByteArray();
		} finally {
			in.close();
		}
	}
}
