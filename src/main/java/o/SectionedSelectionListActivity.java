/*
 * Iterates over a double array in index order.
 */
package o;

import java.util.NoSuchElementException;

import hooks.android.StringTable;

public final class SectionedSelectionListActivity extends setHelpIconMessage {
	private final double[] values;

	private int index;

	@Override
	public boolean hasNext() {
		return index < values.length;
	}

	@Override
	public double nextDouble() {
		try {
			return values[index++];
		} catch (ArrayIndexOutOfBoundsException e) {
			// Undoes the increment so index stays at the length and hasNext keeps returning false,
			// then rethrows as NoSuchElementException.
			index--;
			throw new NoSuchElementException(e.getMessage());
		}
	}

	public SectionedSelectionListActivity(double[] arrayOfDouble) {
		CardChangePinActivity.getCharacterSetECIByName(arrayOfDouble, StringTable.get(27789));
		values = arrayOfDouble;
	}
}
