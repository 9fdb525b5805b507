package o;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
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
	public static JsonElement parseReader(Reader reader) {
		try {
			JsonReader jsonReader = new JsonReader(reader);
			JsonElement element = readElement(jsonReader);
			// Unless the result is a JsonNull, any content left after the first value makes
			// the parse fail.
			if (!(element instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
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

	private static JsonElement readElement(JsonReader reader) {
		String suffix = StringTable.get(22003);
		String prefix = StringTable.get(22004);
		boolean lenient = reader.isLenient();
		// Sets leniency to true only for this parse; the finally block restores the caller's
		// setting even when parsing throws.
		reader.setLenient(true);
		try {
			return Streams.parse(reader);
		} catch (StackOverflowError e) {
			throw new JsonParseException(
					new StringBuilder(prefix).append(reader).append(suffix).toString(), e);
		} catch (OutOfMemoryError e) {
			throw new JsonParseException(
					new StringBuilder(prefix).append(reader).append(suffix).toString(), e);
		} finally {
			reader.setLenient(lenient);
		}
	}
}
