package o;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

import hooks.android.StringTable;

public final class randomJitter {

	/**
	 * Parses one JSON value from the reader. Malformed input and bad numbers become
	 * JsonSyntaxException, and other I/O failures become JsonIOException.
	 */
	public static getPredefinedAttributes parseReader(Reader reader) {
		try {
			toBytes jsonReader = new toBytes(reader);
			getPredefinedAttributes element = readElement(jsonReader);
			// Unless the result is a PurchaseEvent, any content left after the first value makes
			// the parse fail.
			if (!(element instanceof PurchaseEvent) && jsonReader.MediaBrowserCompatMediaItem() != JsonToken.END_DOCUMENT) {
				throw new JsonSyntaxException(StringTable.get(22002));
			}
			return element;
		} catch (MalformedJsonException e) {
			throw new JsonSyntaxException(e);
		} catch (IOException e) {
			throw new JsonIOException(e);
		} catch (NumberFormatException e) {
			throw new JsonSyntaxException(e);
		}
	}

	private static getPredefinedAttributes readElement(toBytes reader) {
		String suffix = StringTable.get(22003);
		String prefix = StringTable.get(22004);
		boolean lenient = reader.valueOf;
		// Sets valueOf to true only for this parse; the finally block restores the caller's
		// setting even when parsing throws.
		reader.valueOf = true;
		try {
			return onCrash.parse(reader);
		} catch (StackOverflowError e) {
			throw new JsonParseException(
					new StringBuilder(prefix).append(reader).append(suffix).toString(), e);
		} catch (OutOfMemoryError e) {
			throw new JsonParseException(
					new StringBuilder(prefix).append(reader).append(suffix).toString(), e);
		} finally {
			reader.valueOf = lenient;
		}
	}
}
