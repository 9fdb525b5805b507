package o;

import com.google.gson.stream.JsonToken;

import java.io.Reader;
import java.util.Iterator;
import java.util.Map;

import hooks.android.StringTable;

/**
 * Reads a tree of RandomBackoff objects, putScore arrays, RetryManager primitives and
 * PurchaseEvent nulls as a token stream. An entered container sits on the stack with its iterator
 * directly above it. counts and names run parallel to stack and hold each iterator's element index
 * and current member name.
 */
public final class SessionAnalyticsManagerStrategy extends toBytes {
	private static final Reader read = new Reader() {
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
	 * Sole stack entry after close; peeking at it throws IllegalStateException.
	 */
	private static final Object SENTINEL = new Object();

	public int stackSize;

	public Object[] stack = new Object[32];

	private String[] names = new String[32];

	private int[] counts = new int[32];

	/**
	 * push needs stack, counts and names to be non-null and of equal length.
	 */
	protected SessionAnalyticsManagerStrategy() {
		super(null);
	}

	@Override
	public void values() {
		expect(JsonToken.BEGIN_ARRAY);
		// The array's iterator goes above the array, and its element index starts at 0.
		push(((putScore) stack[stackSize - 1]).iterator());
		counts[stackSize - 1] = 0;
	}

	@Override
	public void getCharacterSetECIByName() {
		expect(JsonToken.END_ARRAY);
		// Pop the element iterator and the array itself.
		Object[] arrayOfObject = stack;
		// Pops the iterator and the array together; the parent's count then advances once, because
		// the whole array was one value.
		int i = stackSize - 1;
		arrayOfObject[i] = null;
		stackSize = (i - 1);
		arrayOfObject[stackSize] = null;
		if (stackSize > 0) {
			counts[stackSize - 1]++;
		}
	}

	@Override
	public void enterObject() {
		expect(JsonToken.BEGIN_OBJECT);
		push(((RandomBackoff) stack[(stackSize - 1)]).values.entrySet().iterator());
	}

	@Override
	public void exitObject() {
		expect(JsonToken.END_OBJECT);
		// Pop the entry iterator and the object itself.
		Object[] arrayOfObject = stack;
		int i = stackSize - 1;
		arrayOfObject[i] = null;
		stackSize = (i - 1);
		arrayOfObject[stackSize] = null;
		if (stackSize > 0) {
			counts[stackSize - 1]++;
		}
	}

	@Override
	public boolean write() {
		JsonToken localJsonToken = MediaBrowserCompatMediaItem();
		// False only at the end of the current object or array.
		return (localJsonToken != JsonToken.END_OBJECT) && (localJsonToken != JsonToken.END_ARRAY);
	}

	@Override
	public JsonToken MediaBrowserCompatMediaItem() {
		// Loops because pushing an array element exposes a new top, which must be classified in
		// turn.
		while (true) {
			if (stackSize == 0) {
				return JsonToken.END_DOCUMENT;
			}
			Object localObject = stack[(stackSize - 1)];
			if ((localObject instanceof Iterator)) {
				// The entry under an iterator is its container. An object iterator reports NAME
				// and leaves pushing the value to the name read.
				boolean bool = stack[(stackSize - 2)] instanceof RandomBackoff;
				Iterator localIterator = (Iterator) localObject;
				if (localIterator.hasNext()) {
					if (bool) {
						return JsonToken.NAME;
					}
					push(localIterator.next());
				} else {
					return bool ? JsonToken.END_OBJECT : JsonToken.END_ARRAY;
				}
			} else {
				if ((localObject instanceof RandomBackoff)) {
					return JsonToken.BEGIN_OBJECT;
				}
				if ((localObject instanceof putScore)) {
					return JsonToken.BEGIN_ARRAY;
				}
				if ((localObject instanceof RetryManager)) {
					RetryManager localJsonPrimitive = (RetryManager) localObject;
					if (localJsonPrimitive.valueOf instanceof String) {
						return JsonToken.STRING;
					}
					if (localJsonPrimitive.valueOf instanceof Boolean) {
						return JsonToken.BOOLEAN;
					}
					if (localJsonPrimitive.valueOf instanceof Number) {
						return JsonToken.NUMBER;
					}
					// A primitive holding anything other than a string, boolean or number is an
					// internal error.
					throw new AssertionError();
				}
				if ((localObject instanceof PurchaseEvent)) {
					return JsonToken.NULL;
				}
				if (localObject == SENTINEL) {
					throw new IllegalStateException(StringTable.get(18906));
				}
				throw new AssertionError();
			}
		}
	}

	public void expect(JsonToken expected) {
		JsonToken localJsonToken = MediaBrowserCompatMediaItem();
		if (localJsonToken != expected) {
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
		// The name is stored at the iterator's level for the path, and the value is pushed so the
		// next peek reports it.
		Map.Entry localObject = (Map.Entry) ((Iterator) stack[(stackSize - 1)]).next();
		String str = (String) localObject.getKey();
		names[(stackSize - 1)] = str;
		push(localObject.getValue());
		return str;
	}

	@Override
	public String IconCompatParcelizer() {
		JsonToken localJsonToken = MediaBrowserCompatMediaItem();
		// Numbers are also accepted where a string is read.
		if ((localJsonToken != JsonToken.STRING) && (localJsonToken != JsonToken.NUMBER)) {
			StringBuilder sb = new StringBuilder();
			sb.append(StringTable.get(18903));
			sb.append(JsonToken.STRING);
			sb.append(StringTable.get(18904));
			sb.append(localJsonToken);
			sb.append(new StringBuilder(StringTable.get(18905)).append(valueOf()).toString());
			throw new IllegalStateException(sb.toString());
		}
		Object[] arrayOfObject = stack;
		int i = stackSize - 1;
		stackSize = i;
		Object localObject = arrayOfObject[i];
		arrayOfObject[i] = null;
		String result = ((RetryManager) localObject).RemoteActionCompatParcelizer();
		if (stackSize > 0) {
			counts[stackSize - 1]++;
		}
		return result;
	}

	@Override
	public boolean RemoteActionCompatParcelizer() {
		expect(JsonToken.BOOLEAN);
		Object[] arrayOfObject = stack;
		int i = stackSize - 1;
		stackSize = i;
		Object localObject = arrayOfObject[i];
		arrayOfObject[i] = null;
		boolean bool = ((RetryManager) localObject).valueOf();
		if (stackSize > 0) {
			counts[stackSize - 1]++;
		}
		return bool;
	}

	@Override
	public void MediaBrowserCompatItemReceiver() {
		expect(JsonToken.NULL);
		Object[] arrayOfObject = stack;
		int i = stackSize - 1;
		stackSize = i;
		arrayOfObject[i] = null;
		if (stackSize > 0) {
			counts[stackSize - 1]++;
		}
	}

	@Override
	public double read() {
		JsonToken localJsonToken = MediaBrowserCompatMediaItem();
		if ((localJsonToken != JsonToken.NUMBER) && (localJsonToken != JsonToken.STRING)) {
			StringBuilder sb = new StringBuilder();
			sb.append(StringTable.get(18914));
			sb.append(JsonToken.NUMBER);
			sb.append(StringTable.get(18915));
			sb.append(localJsonToken);
			sb.append(new StringBuilder(StringTable.get(18916)).append(valueOf()).toString());
			throw new IllegalStateException(sb.toString());
		}
		double d = ((RetryManager) stack[stackSize - 1]).doubleValue();
		// NaN and infinities pass only while the superclass flag valueOf is set. The throw comes
		// before the pop, so a rejected value stays on the stack.
		if ((!valueOf) && ((Double.isNaN(d)) || (Double.isInfinite(d)))) {
			throw new NumberFormatException(StringTable.get(18917) + d);
		}
		Object[] arrayOfObject = stack;
		int i = stackSize - 1;
		stackSize = i;
		arrayOfObject[i] = null;
		if (stackSize > 0) {
			counts[stackSize - 1]++;
		}
		return d;
	}

	@Override
	public long getValue() {
		JsonToken localJsonToken = MediaBrowserCompatMediaItem();
		if ((localJsonToken != JsonToken.NUMBER) && (localJsonToken != JsonToken.STRING)) {
			StringBuilder sb = new StringBuilder();
			sb.append(StringTable.get(18910));
			sb.append(JsonToken.NUMBER);
			sb.append(StringTable.get(18911));
			sb.append(localJsonToken);
			sb.append(new StringBuilder(StringTable.get(18912)).append(valueOf()).toString());
			throw new IllegalStateException(sb.toString());
		}
		// The value is converted before the pop, so a failed conversion leaves the stack
		// unchanged.
		long l = ((RetryManager) stack[stackSize - 1]).getCharacterSetECIByName();
		Object[] arrayOfObject = stack;
		int i = stackSize - 1;
		stackSize = i;
		arrayOfObject[i] = null;
		if (stackSize > 0) {
			counts[stackSize - 1]++;
		}
		return l;
	}

	@Override
	public int getCharacterSetECIByValue() {
		JsonToken localJsonToken = MediaBrowserCompatMediaItem();
		if ((localJsonToken != JsonToken.NUMBER) && (localJsonToken != JsonToken.STRING)) {
			StringBuilder sb = new StringBuilder();
			sb.append(StringTable.get(18907));
			sb.append(JsonToken.NUMBER);
			sb.append(StringTable.get(18908));
			sb.append(localJsonToken);
			sb.append(new StringBuilder(StringTable.get(18909)).append(valueOf()).toString());
			throw new IllegalStateException(sb.toString());
		}
		int i = ((RetryManager) stack[stackSize - 1]).values();
		Object[] arrayOfObject = stack;
		int j = stackSize - 1;
		stackSize = j;
		arrayOfObject[j] = null;
		if (stackSize > 0) {
			counts[stackSize - 1]++;
		}
		return i;
	}

	@Override
	public void close() {
		// Any later read meets the sentinel and fails; counts and names keep their old contents.
		stack = new Object[]{SENTINEL};
		stackSize = 1;
	}

	@Override
	public void onReceiveResult() {
		// Skipping a name consumes it but leaves its value on the stack for the next read; the
		// stored name is replaced with a fixed string.
		if (MediaBrowserCompatMediaItem() == JsonToken.NAME) {
			MediaBrowserCompatCustomActionResultReceiver();
			names[(stackSize - 2)] = StringTable.get(18913);
		} else {
			// Pops one entry. A container that has not been entered is skipped whole, because its
			// contents were never pushed.
			Object[] arrayOfObject = stack;
			int i = stackSize - 1;
			stackSize = i;
			arrayOfObject[i] = null;
			if (stackSize > 0) {
				names[(stackSize - 1)] = StringTable.get(18913);
			}
		}
		if (stackSize > 0) {
			counts[stackSize - 1]++;
		}
	}

	@Override
	public String toString() {
		return getClass().getSimpleName();
	}

	public void push(Object newTop) {
		// Doubles all three parallel arrays together, so 32 slots become 64. A zero-length stack
		// would stay zero-length, so stack must start with at least one slot.
		if (stackSize == stack.length) {
			int i = stackSize * 2;
			Object[] arrayOfObject = new Object[i];
			int[] arrayOfInt = new int[i];
			String[] arrayOfString = new String[i];
			System.arraycopy(stack, 0, arrayOfObject, 0, stackSize);
			System.arraycopy(counts, 0, arrayOfInt, 0, stackSize);
			System.arraycopy(names, 0, arrayOfString, 0, stackSize);
			stack = arrayOfObject;
			counts = arrayOfInt;
			names = arrayOfString;
		}
		stack[(stackSize++)] = newTop;
	}

	@Override
	public String valueOf() {
		StringBuilder localStringBuilder = new StringBuilder(StringTable.get(18918));
		// Only entered containers add to the path: an array adds [index] and an object adds .name,
		// giving for example [2].id after the prefix.
		for (int i = 0; i < stackSize; i++) {
			if ((stack[i] instanceof putScore)) {
				// Advancing i pairs each container with the iterator above it.
				++i;
				if ((stack[i] instanceof Iterator)) {
					localStringBuilder.append('[').append(counts[i]).append(']');
				}
			} else if ((stack[i] instanceof RandomBackoff)) {
				++i;
				if ((stack[i] instanceof Iterator)) {
					localStringBuilder.append('.');
					if (names[i] != null) {
						localStringBuilder.append(names[i]);
					}
				}
			}
		}
		return localStringBuilder.toString();
	}
}
