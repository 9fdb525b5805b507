/*
 * Builds chart color tables from string-table entries when the class loads and hands out a subset
 * by series count. Color.parseColor turns each string into an ARGB int and throws
 * IllegalArgumentException on one it cannot parse, which would fail class initialization.
 * getPalettes picks a fixed one-, two- or three-pair palette or else the full list, while
 * getColors and getColorsFor both delegate to selectColors and give identical results.
 */
package o;

import android.graphics.Color;

import hooks.android.StringTable;

public abstract class readResolveFallback {

	/**
	 * Thirty-one parsed colors; entries 0 to 10, 13 and 25 use the same table entries as the first
	 * strings of palettes at those positions.
	 */
	public static final int[] colors;
	
	private static final int[] singleColors = {
		Color.parseColor(StringTable.get(21442))
	};
	
	private static final int[] tripleColors = {
		Color.parseColor(StringTable.get(21446)),
		Color.parseColor(StringTable.get(21448)),
		Color.parseColor(StringTable.get(21450))
	};

	/**
	 * Thirty-one pairs, returned for any count other than 1, 2 or 3, including 0 and negatives.
	 */
	public static final ColorPair[] palettes;

	private static final ColorPair[] pairPalette = {
		new ColorPair(StringTable.get(21443), StringTable.get(21444)),
		new ColorPair(StringTable.get(21445), StringTable.get(21445))
	};

	private static final int[] mediumColors = {
		Color.parseColor(StringTable.get(21452)),
		Color.parseColor(StringTable.get(21453))
	};

	private static final ColorPair[] singlePalette = {
		new ColorPair(StringTable.get(21442), StringTable.get(21441))
	};


	/**
	 * Uses the same table entries as palettes at positions 0, 1 and 13.
	 */
	private static final ColorPair[] triplePalette = {
		new ColorPair(StringTable.get(21446), StringTable.get(21447)),
		new ColorPair(StringTable.get(21448), StringTable.get(21449)),
		new ColorPair(StringTable.get(21450), StringTable.get(21451))
	};

	static {
		palettes = new ColorPair[]
		{
			new ColorPair(StringTable.get(21446), StringTable.get(21447)),
			new ColorPair(StringTable.get(21448), StringTable.get(21449)),
			new ColorPair(StringTable.get(21452), StringTable.get(21454)),
			new ColorPair(StringTable.get(21456), StringTable.get(21455)),
			new ColorPair(StringTable.get(21458), StringTable.get(21457)),
			new ColorPair(StringTable.get(21460), StringTable.get(21459)),
			new ColorPair(StringTable.get(21462), StringTable.get(21461)),
			new ColorPair(StringTable.get(21464), StringTable.get(21463)),
			new ColorPair(StringTable.get(21466), StringTable.get(21465)),
			new ColorPair(StringTable.get(21468), StringTable.get(21467)),
			new ColorPair(StringTable.get(21470), StringTable.get(21469)),
			new ColorPair(StringTable.get(21471), StringTable.get(21472)),
			new ColorPair(StringTable.get(21473), StringTable.get(21474)),
			new ColorPair(StringTable.get(21450), StringTable.get(21451)),
			new ColorPair(StringTable.get(21475), StringTable.get(21476)),
			new ColorPair(StringTable.get(21477), StringTable.get(21478)),
			new ColorPair(StringTable.get(21479), StringTable.get(21480)),
			new ColorPair(StringTable.get(21481), StringTable.get(21482)),
			new ColorPair(StringTable.get(21483), StringTable.get(21484)),
			new ColorPair(StringTable.get(21485), StringTable.get(21486)),
			new ColorPair(StringTable.get(21487), StringTable.get(21488)),
			new ColorPair(StringTable.get(21489), StringTable.get(21490)),
			new ColorPair(StringTable.get(21491), StringTable.get(21492)),
			new ColorPair(StringTable.get(21493), StringTable.get(21494)),
			new ColorPair(StringTable.get(21495), StringTable.get(21496)),
			new ColorPair(StringTable.get(21453), StringTable.get(21497)),
			new ColorPair(StringTable.get(21498), StringTable.get(21499)),
			new ColorPair(StringTable.get(21500), StringTable.get(21501)),
			new ColorPair(StringTable.get(21502), StringTable.get(21503)),
			new ColorPair(StringTable.get(21504), StringTable.get(21505)),
			new ColorPair(StringTable.get(21506), StringTable.get(21507))
		};

		colors = new int[] {
				Color.parseColor(StringTable.get(21446)),
				Color.parseColor(StringTable.get(21448)),
				Color.parseColor(StringTable.get(21452)),
				Color.parseColor(StringTable.get(21456)),
				Color.parseColor(StringTable.get(21458)),
				Color.parseColor(StringTable.get(21460)),
				Color.parseColor(StringTable.get(21462)),
				Color.parseColor(StringTable.get(21464)),
				Color.parseColor(StringTable.get(21466)),
				Color.parseColor(StringTable.get(21468)),
				Color.parseColor(StringTable.get(21470)),
				Color.parseColor(StringTable.get(21508)),
				Color.parseColor(StringTable.get(21509)),
				Color.parseColor(StringTable.get(21450)),
				Color.parseColor(StringTable.get(21510)),
				Color.parseColor(StringTable.get(21511)),
				Color.parseColor(StringTable.get(21512)),
				Color.parseColor(StringTable.get(21513)),
				Color.parseColor(StringTable.get(21514)),
				Color.parseColor(StringTable.get(21515)),
				Color.parseColor(StringTable.get(21516)),
				Color.parseColor(StringTable.get(21517)),
				Color.parseColor(StringTable.get(21518)),
				Color.parseColor(StringTable.get(21519)),
				Color.parseColor(StringTable.get(21520)),
				Color.parseColor(StringTable.get(21453)),
				Color.parseColor(StringTable.get(21521)),
				Color.parseColor(StringTable.get(21522)),
				Color.parseColor(StringTable.get(21523)),
				Color.parseColor(StringTable.get(21524)),
				Color.parseColor(StringTable.get(21525))};
	}

	public static int[] getColors(int seriesCount) {

		return selectColors(seriesCount);
	}


	/**
	 * Counts 1, 2 and 3 get dedicated palettes; the two-entry palette repeats one table entry as
	 * both strings of its second pair.
	 */
	public static ColorPair[] getPalettes(int seriesCount) {

		return  seriesCount == 1 ? singlePalette :
				seriesCount == 2 ? pairPalette :
				seriesCount == 3 ? triplePalette :
				palettes;
	}

	public static int[] getColorsFor(int seriesCount) {

		return selectColors(seriesCount);
	}

	/**
	 * Picks the smallest bracket of 5, 10, 15, 20 or 25 that holds seriesCount and copies only the
	 * first seriesCount indexed colors, so slots past that stay 0. For seriesCount 3 the array has
	 * length 5 and gets colors[0], colors[1] and colors[2], while positions 3 and 4 remain 0.
	 */
	private static int[] selectColors(int seriesCount) {

		int[] selectedColors = null;
		int[] indices = null;

		// Zero or negative counts land here too and get five zeros, since the copy loop does not
		// run.
		if (seriesCount <= 5) {
			selectedColors = new int[5];
			indices = new int[]{0, 1, 2, 7, 8};
		} else if (seriesCount <= 10) {
			selectedColors = new int[10];
			// For seriesCount 7 these indices give colors 0, 1, 2, 3, 6, 7 and 8, leaving three
			// trailing zeros.
			indices = new int[]{0, 1, 2, 3, 6, 7, 8, 10, 11, 12};
		} else if (seriesCount <= 15) {
			selectedColors = new int[15];
			indices = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};
		} else if (seriesCount <= 20) {
			selectedColors = new int[20];
			// This bracket skips colors 15 to 19 and takes 20 to 24 instead, so seriesCount 18
			// gets colors[0] to colors[14], then colors[20], colors[21] and colors[22].
			indices = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 20, 21, 22, 23, 24};
		} else if (seriesCount <= 25) {
			selectedColors = new int[25];
			indices = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24};
		}

		// Counts above 25 match no bracket and get the shared colors array itself rather than a
		// copy, so writing into the result changes what later callers receive.
		if (indices == null || indices.length <= 0) {
			selectedColors = colors;
		} else {
			for (int i = 0; i < seriesCount; i++) {
				selectedColors[i] = colors[indices[i]];
			}
		}

		return selectedColors;
	}
}
