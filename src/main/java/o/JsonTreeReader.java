/*
 * Presents a tree of JSON nodes as a stream of gson JsonToken values, walking it with an explicit
 * stack instead of recursion. Entering an object or array pushes an iterator over its children
 * directly above it. MediaBrowserCompatMediaItem peeks by classifying the top entry, and inside an
 * array it first pushes the next element. Each reading method checks the token through that peek,
 * pops the value and bumps the parent level's count. The names and counts arrays run parallel to
 * the stack and feed the path that valueOf builds for error messages, and close leaves only a
 * sentinel so later calls throw.
 */
package o;

import com.google.gson.stream.JsonToken;

import java.io.Reader;
import java.util.Iterator;
import java.util.Map;

import hooks.android.StringTable;

public final class JsonTreeReader extends toBytes {
	private static final Reader UNREADABLE_READER = new Reader() {
		@Override
		public int read(char[] buffer, int offset, int count) {
			throw new AssertionError();
		}

		@Override
		public void close() {
			throw new AssertionError();
		}
	};

	/**
	 * The sole entry left by close; when MediaBrowserCompatMediaItem meets it, it throws
	 * IllegalStateException.
	 */
	private static final Object SENTINEL = new Object();

	/**
	 * Number of live entries; the top is stack[stackSize - 1], and zero means the document is
	 * finished.
	 */
	public int stackSize;

	/**
	 * Holds nodes and iterators, and an entered container is always followed by its child
	 * iterator. It starts at 32 slots and push doubles it.
	 */
	public Object[] stack = new Object[32];

	/**
	 * At an object iterator's index, holds the name last read there, for valueOf.
	 */
	private String[] names = new String[32];

	/**
	 * At an iterator's index, counts the values consumed at that level; for arrays this is the
	 * index printed in the path.
	 */
	private int[] counts = new int[32];

	protected JsonTreeReader() {
		super(null);
	}

	/**
	 * Enters the array on top; resetting the count makes the first element show as index 0.
	 */
	@Override
	public void values() {
		expect(JsonToken.BEGIN_ARRAY);
		push(((putScore) stack[stackSize - 1]).iterator());
		counts[stackSize - 1] = 0;
	}

	@Override
	public void getCharacterSetECIByName() {
		expect(JsonToken.END_ARRAY);
		// Pop the element iterator and the array itself.
		// Pops the iterator and the array together; the parent's count then advances once, because
		// the whole array was one value.
		int i = stackSize - 1;
		stack[i] = null;
		stackSize = (i - 1);
		stack[stackSize] = null;
		if (stackSize > 0) {
			counts[stackSize - 1]++;
		}
	}

	/**
	 * Enters the object on top by pushing an iterator over its map entries; names then come out
	 * one at a time through MediaBrowserCompatCustomActionResultReceiver.
	 */
	@Override
	public void enterObject() {
		expect(JsonToken.BEGIN_OBJECT);
		push(((RandomBackoff) stack[(stackSize - 1)]).values.entrySet().iterator());
	}

	@Override
	public void exitObject() {
		expect(JsonToken.END_OBJECT);
		// Pop the entry iterator and the object itself.
		int i = stackSize - 1;
		stack[i] = null;
		stackSize = (i - 1);
		stack[stackSize] = null;
		// As with arrays, the closed object counts once as a value of its parent.
		if (stackSize > 0) {
			counts[stackSize - 1]++;
		}
	}

	/**
	 * True unless the next token ends an object or array; END_DOCUMENT also gives true.
	 */
	@Override
	public boolean write() {
		JsonToken token = MediaBrowserCompatMediaItem();
		return (token != JsonToken.END_OBJECT) && (token != JsonToken.END_ARRAY);
	}

	@Override
	public JsonToken MediaBrowserCompatMediaItem() {
		// Loops because pushing an array element changes the top, which the next pass then
		// classifies.
		while (true) {
			if (stackSize == 0) {
				return JsonToken.END_DOCUMENT;
			}
			Object top = stack[(stackSize - 1)];
			if ((top instanceof Iterator)) {
				// The container sits right below its iterator. Object iterators report NAME
				// without advancing, because MediaBrowserCompatCustomActionResultReceiver does the
				// advancing.
				boolean inObject = stack[(stackSize - 2)] instanceof RandomBackoff;
				Iterator iterator = (Iterator) top;
				if (iterator.hasNext()) {
					if (inObject) {
						return JsonToken.NAME;
					}
					// Example: for [1, 2] the stack [array, iterator] becomes [array, iterator,
					// 1], and the next pass returns NUMBER.
					push(iterator.next());
				} else {
					// An exhausted iterator stays on the stack until the matching exit method pops
					// it together with its container.
					return inObject ? JsonToken.END_OBJECT : JsonToken.END_ARRAY;
				}
			} else {
				if ((top instanceof RandomBackoff)) {
					return JsonToken.BEGIN_OBJECT;
				}
				if ((top instanceof putScore)) {
					return JsonToken.BEGIN_ARRAY;
				}
				if ((top instanceof RetryManager)) {
					RetryManager primitive = (RetryManager) top;
					// A primitive's token follows the Java type of its valueOf field; any other
					// type is an AssertionError.
					if (primitive.valueOf instanceof String) {
						return JsonToken.STRING;
					}
					if (primitive.valueOf instanceof Boolean) {
						return JsonToken.BOOLEAN;
					}
					if (primitive.valueOf instanceof Number) {
						return JsonToken.NUMBER;
					}
					throw new AssertionError();
				}
				if ((top instanceof PurchaseEvent)) {
					return JsonToken.NULL;
				}
				if (top == SENTINEL) {
					throw new IllegalStateException(StringTable.get(18906));
				}
				throw new AssertionError();
			}
		}
	}

	/**
	 * Peeks, and throws IllegalStateException unless the token matches. The message names the
	 * expected token, the one found and the current path from valueOf. Peek may push the next
	 * array element, so the second peek gives the same token.
	 */
	public void expect(JsonToken expected) {
		JsonToken token = MediaBrowserCompatMediaItem();
		if (token != expected) {
			StringBuilder sb = new StringBuilder();
			sb.append(StringTable.get(18919));
			sb.append(expected);
			sb.append(StringTable.get(18920));
			sb.append(MediaBrowserCompatMediaItem());
			sb.append(new StringBuilder(StringTable.get(18921)).append(valueOf()).toString());
			throw new IllegalStateException(sb.toString());
		}
	}

	@Override
	public String MediaBrowserCompatCustomActionResultReceiver() {
		expect(JsonToken.NAME);
		// Advancing the iterator here is what moves past the name. For {"a": 1}, the stack
		// [object, iterator] gets names[1] = "a" and becomes [object, iterator, 1].
		Map.Entry entry = (Map.Entry) ((Iterator) stack[(stackSize - 1)]).next();
		String name = (String) entry.getKey();
		names[(stackSize - 1)] = name;
		push(entry.getValue());
		return name;
	}

	@Override
	public String IconCompatParcelizer() {
		// Accepts NUMBER as well as STRING; the text comes from the primitive's
		// RemoteActionCompatParcelizer.
		JsonToken token = MediaBrowserCompatMediaItem();
		if ((token != JsonToken.STRING) && (token != JsonToken.NUMBER)) {
			StringBuilder sb = new StringBuilder();
			sb.append(StringTable.get(18903));
			sb.append(JsonToken.STRING);
			sb.append(StringTable.get(18904));
			sb.append(token);
			sb.append(new StringBuilder(StringTable.get(18905)).append(valueOf()).toString());
			throw new IllegalStateException(sb.toString());
		}
		// Pops the value and counts it at the parent level, which is the iterator's index.
		int i = stackSize - 1;
		stackSize = i;
		Object value = stack[i];
		stack[i] = null;
		String result = ((RetryManager) value).RemoteActionCompatParcelizer();
		if (stackSize > 0) {
			counts[stackSize - 1]++;
		}
		return result;
	}

	@Override
	public boolean RemoteActionCompatParcelizer() {
		// Unlike the string and numeric readers, this accepts only a BOOLEAN token.
		expect(JsonToken.BOOLEAN);
		int i = stackSize - 1;
		stackSize = i;
		Object value = stack[i];
		stack[i] = null;
		boolean result = ((RetryManager) value).valueOf();
		if (stackSize > 0) {
			counts[stackSize - 1]++;
		}
		return result;
	}

	@Override
	public void MediaBrowserCompatItemReceiver() {
		// Pops the null node without reading it.
		expect(JsonToken.NULL);
		int i = stackSize - 1;
		stackSize = i;
		stack[i] = null;
		if (stackSize > 0) {
			counts[stackSize - 1]++;
		}
	}

	@Override
	public double read() {
		JsonToken token = MediaBrowserCompatMediaItem();
		if ((token != JsonToken.NUMBER) && (token != JsonToken.STRING)) {
			StringBuilder sb = new StringBuilder();
			sb.append(StringTable.get(18914));
			sb.append(JsonToken.NUMBER);
			sb.append(StringTable.get(18915));
			sb.append(token);
			sb.append(new StringBuilder(StringTable.get(18916)).append(valueOf()).toString());
			throw new IllegalStateException(sb.toString());
		}
		// The value is read before popping, so a rejected NaN or infinity stays on the stack.
		double d = ((RetryManager) stack[stackSize - 1]).doubleValue();
		// Unless the inherited valueOf flag is set, NaN and infinite values throw
		// NumberFormatException with the value appended.
		if ((!valueOf) && ((Double.isNaN(d)) || (Double.isInfinite(d)))) {
			throw new NumberFormatException(StringTable.get(18917) + d);
		}
		int i = stackSize - 1;
		stackSize = i;
		stack[i] = null;
		if (stackSize > 0) {
			counts[stackSize - 1]++;
		}
		return d;
	}

	@Override
	public long getValue() {
		JsonToken token = MediaBrowserCompatMediaItem();
		if ((token != JsonToken.NUMBER) && (token != JsonToken.STRING)) {
			StringBuilder sb = new StringBuilder();
			sb.append(StringTable.get(18910));
			sb.append(JsonToken.NUMBER);
			sb.append(StringTable.get(18911));
			sb.append(token);
			sb.append(new StringBuilder(StringTable.get(18912)).append(valueOf()).toString());
			throw new IllegalStateException(sb.toString());
		}
		// Same steps as read, but the long comes from getCharacterSetECIByName, with no NaN check.
		long l = ((RetryManager) stack[stackSize - 1]).getCharacterSetECIByName();
		int i = stackSize - 1;
		stackSize = i;
		stack[i] = null;
		if (stackSize > 0) {
			counts[stackSize - 1]++;
		}
		return l;
	}

	@Override
	public int getCharacterSetECIByValue() {
		JsonToken token = MediaBrowserCompatMediaItem();
		if ((token != JsonToken.NUMBER) && (token != JsonToken.STRING)) {
			StringBuilder sb = new StringBuilder();
			sb.append(StringTable.get(18907));
			sb.append(JsonToken.NUMBER);
			sb.append(StringTable.get(18908));
			sb.append(token);
			sb.append(new StringBuilder(StringTable.get(18909)).append(valueOf()).toString());
			throw new IllegalStateException(sb.toString());
		}
		// As above, with the int taken from values().
		int i = ((RetryManager) stack[stackSize - 1]).values();
		int j = stackSize - 1;
		stackSize = j;
		stack[j] = null;
		if (stackSize > 0) {
			counts[stackSize - 1]++;
		}
		return i;
	}

	@Override
	public void close() {
		// names and counts are left unchanged. Each reading method peeks first, so any later call
		// hits the sentinel and throws.
		stack = new Object[]{SENTINEL};
		stackSize = 1;
	}

	@Override
	public void onReceiveResult() {
		// On a name, reads it, which pushes its value, then overwrites the recorded name at the
		// iterator level below with a fixed table string.
		if (MediaBrowserCompatMediaItem() == JsonToken.NAME) {
			MediaBrowserCompatCustomActionResultReceiver();
			names[(stackSize - 2)] = StringTable.get(18913);
		} else {
			// Otherwise pops the top entry whole, so an unentered object or array is skipped as
			// one value, and overwrites the name at the new top level.
			int i = stackSize - 1;
			stackSize = i;
			stack[i] = null;
			if (stackSize > 0) {
				names[(stackSize - 1)] = StringTable.get(18913);
			}
		}
		// Counts the skip at whichever level is now on top.
		if (stackSize > 0) {
			counts[stackSize - 1]++;
		}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}

	public void push(Object newTop) {
		// The three parallel arrays grow together so their indices stay aligned; for example, 32
		// slots become 64.
		if (stackSize == stack.length) {
			int i = stackSize * 2;
			Object[] newStack = new Object[i];
			int[] newCounts = new int[i];
			String[] newNames = new String[i];
			System.arraycopy(stack, 0, newStack, 0, stackSize);
			System.arraycopy(counts, 0, newCounts, 0, stackSize);
			System.arraycopy(names, 0, newNames, 0, stackSize);
			stack = newStack;
			counts = newCounts;
			names = newNames;
		}
		stack[(stackSize++)] = newTop;
	}

	@Override
	public String valueOf() {
		// Walks the stack in container and iterator pairs, skipping each iterator slot with ++i.
		// Example: reading the second item of {"a": [x, y]} gives the stack [object, iterator,
		// array, iterator, y], with names[1] = "a" and counts[3] = 1, so the path is the prefix
		// followed by ".a[1]".
		StringBuilder path = new StringBuilder(StringTable.get(18918));
		for (int i = 0; i < stackSize; i++) {
			if ((stack[i] instanceof putScore)) {
				++i;
				if ((stack[i] instanceof Iterator)) {
					path.append('[').append(counts[i]).append(']');
				}
			} else if ((stack[i] instanceof RandomBackoff)) {
				++i;
				if ((stack[i] instanceof Iterator)) {
					path.append('.');
					if (names[i] != null) {
						path.append(names[i]);
					}
				}
			}
		}
		return path.toString();
	}
}
