/*
 * Sends a SendRequest to get a BackendResponse, and turns one WireFormatUtf8Validation1 event into
 * another.
 */
package o;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public interface DefaultEmojiCompatConfig {

   BackendResponse send(SendRequest request);

   WireFormatUtf8Validation1 transform(WireFormatUtf8Validation1 event);

}
