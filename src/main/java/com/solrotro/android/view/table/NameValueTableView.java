/*
 * Draws a titled card that lists rows, each a header, a right-aligned value, or a label with a
 * colored value on the right that may wrap onto several lines. onMeasure adds up the height each
 * row takes, and onDraw walks the same rows list, moving a y cursor by the matching amounts. Both
 * call wrapText to split values into lines. When no title is set, onMeasure sets titleHeight to 0,
 * which moves the card background and the first row up in onDraw. Colors come from string-table
 * entries and the line-length limits come from integer resources.
 */
package com.solrotro.android.view.table;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import hooks.android.StringTable;

import util.TypefaceHelper;

/**
 * Custom Name - Value List Table view class.
 */
public class NameValueTableView extends View {

	/**
	 * Parsed once when the class loads; Color.parseColor throws IllegalArgumentException for a
	 * string it cannot parse.
	 */
	private static final int textColor = Color.parseColor(StringTable.getString(7895));
	private static final int colorGreen = Color.parseColor(StringTable.getString(7896));
	private static final int colorLightGreen = Color.parseColor(StringTable.getString(7897));
	private static final int colorOrange = Color.parseColor(StringTable.getString(7898));
	private static final int colorRed = Color.parseColor(StringTable.getString(7899));

	private static final int dividerColor = Color.parseColor(StringTable.getString(7900));

	private int leftPadding;
	private int rightPadding;
	private int topPadding;

	/**
	 * The basic vertical step: single-line rows advance by rowHeight, and each wrapped line
	 * advances by half of it.
	 */
	private int rowHeight;
	private int titleHeight;
	private int rowSpacing;

	/**
	 * These hold pixel sizes after density scaling, not sp values.
	 */
	float titleTextSize;
	float labelTextSize;
	float headerTextSize;
	float valueTextSize;

	private ArrayList<Row> rows;
	private String title;
	private Paint dividerPaint = new Paint();
	private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public NameValueTableView(Context context) {
		super(context);

		init();
	}

	public NameValueTableView(Context context, AttributeSet attrs) {
		super(context, attrs);

		init();
	}

	public NameValueTableView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		init();
	}

	private void init() {
		rows = new ArrayList<Row>();

		leftPadding = (int) (16.0f * getResources().getDisplayMetrics().density);
		rightPadding = (int) (16.0f * getResources().getDisplayMetrics().density);
		topPadding = (int) (0.0f * getResources().getDisplayMetrics().density);

		rowSpacing = (int) (2.0f * getResources().getDisplayMetrics().density);
		headerTextSize = 13.0f * getResources().getDisplayMetrics().density;
		labelTextSize = 14.0f * getResources().getDisplayMetrics().density;
		valueTextSize = 17.0f * getResources().getDisplayMetrics().density;
		titleTextSize = 18.0f * getResources().getDisplayMetrics().density;

		rowHeight = (int) (38.0f * getResources().getDisplayMetrics().density);

		titleHeight = (int) (30.0f * getResources().getDisplayMetrics().density);

		// Title Paint settings
		titlePaint.setAntiAlias(true);
		titlePaint.setStyle(Paint.Style.FILL);
		titlePaint.setTextSize(titleTextSize);
		TypefaceHelper.applyTypeface(titlePaint);
		titlePaint.setColor(NameValueTableView.textColor);
		// A white shadow with radius 1, offset 1 px downward.
		titlePaint.setShadowLayer(1, 0, 1, Color.WHITE);

		// Label Text Paint
		textPaint.setAntiAlias(true);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setTextSize(labelTextSize);
		textPaint.setTypeface(Typeface.DEFAULT);
		textPaint.setColor(NameValueTableView.textColor);

		dividerPaint.setColor(NameValueTableView.dividerColor);
	}

	public void setTitle(String title) {
		// Requests neither a layout nor a redraw; the title counts in the height only if it is set
		// when onMeasure runs.
		this.title = title;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// integer resource: maximum header text length on one line
		final int TEXT_MAXLENGTH = getResources().getInteger(2131361807);
		// card background drawable resource

		NinePatchDrawable background = (NinePatchDrawable) getContext().getResources().getDrawable(2131230928);

		if (background != null) {
			// The card starts below the title band and is inset 1 px on the left and right.
			background.setBounds(1, titleHeight, getWidth() - 1, getHeight());
			background.draw(canvas);
		}
		// Title
		if (title != null) {
			Rect titleBounds = new Rect();
			titlePaint.getTextBounds(title, 0, title.length(), titleBounds);
			// Centers the title in its band: for titleHeight 60 and a text height of 30, the
			// baseline is 60 - 15 = 45, and it starts at half the left padding.
			canvas.drawText(title, leftPadding / 2, titleHeight - (titleHeight - (titleBounds.bottom - titleBounds.top))
					/ 2, titlePaint);
		}
		// Row items
		if (rows != null) {
			int x = leftPadding;
			// y marks the top of the current row and moves down as each row is drawn.
			int y = titleHeight + topPadding;
			int rightEdge = getWidth() - rightPadding;
			Rect bounds = new Rect();

			for (int i = 0; i < rows.size(); i++) {
				Row row = rows.get(i);
				// Both label and valueText are trimmed without a null check, so each row needs
				// both set.
				String description = row.label.trim();
				String value = row.valueText.trim();

				// Header rows draw valueText; their label is not drawn.
				if (row.isHeader) {
					// Header row, split onto two lines when too long
					textPaint.setColor(NameValueTableView.textColor);
					TypefaceHelper.applyTypeface(textPaint);
					textPaint.setTextSize(headerTextSize);

					// The cut falls at the last boundary string within the first TEXT_MAXLENGTH
					// characters. A long header without one is cut at TEXT_MAXLENGTH. The second
					// line begins at the boundary and is trimmed.
					if (value.length() > TEXT_MAXLENGTH) {
						String partOfLabel1 = value.substring(0, TEXT_MAXLENGTH);
						int wordBoundary = partOfLabel1.lastIndexOf(StringTable.getString(7903));
						if (wordBoundary < 0) {
							wordBoundary = TEXT_MAXLENGTH;
						}

						partOfLabel1 = partOfLabel1.substring(0, wordBoundary);
						String partOfLabel2 = value.substring(wordBoundary).trim();

						textPaint.getTextBounds(partOfLabel1, 0, partOfLabel1.length(), bounds);
						// Centers the text in the row: with rowHeight 76, bounds top -20 and
						// bottom 5, the baseline is y + (76 - 5 + 20) / 2 + 2 = y + 47.
						canvas.drawText(partOfLabel1, x, y + (rowHeight - bounds.bottom - bounds.top) / 2 + 2,
								textPaint);
						// The second line sits half a row lower, so a split header advances 1.5
						// rowHeight in all, as onMeasure counts it.
						y += rowHeight / 2;

						textPaint.getTextBounds(partOfLabel2, 0, partOfLabel2.length(), bounds);
						canvas.drawText(partOfLabel2, x, y + (rowHeight - bounds.bottom - bounds.top) / 2 + 2,
								textPaint);
						y += rowHeight;

					} else {
						textPaint.getTextBounds(value, 0, value.length(), bounds);
						canvas.drawText(value, x, y + (rowHeight - bounds.bottom - bounds.top) / 2 + 2, textPaint);
						y += rowHeight;
					}
				} else if (row.isRightAligned) {
					textPaint.setColor(NameValueTableView.textColor);
					TypefaceHelper.applyTypeface(textPaint);
					textPaint.setTextSize(labelTextSize);
					textPaint.getTextBounds(value, 0, value.length(), bounds);
					// Right-aligns the value by starting it one text width left of rightEdge.
					canvas.drawText(value, (rightEdge - (bounds.right - bounds.left)), y
							+ (rowHeight - bounds.bottom - bounds.top) / 2 + 2, textPaint);
					y += rowHeight;
				} else if (!row.isMultiline) {
					textPaint.setColor(NameValueTableView.textColor);
					textPaint.setTypeface(Typeface.DEFAULT);
					textPaint.setTextSize(labelTextSize);

					String label = row.label;

					textPaint.getTextBounds(label, 0, label.length(), bounds);
					canvas.drawText(label, x, y + (rowHeight - bounds.bottom - bounds.top) / 2 + 2, textPaint);

					// Colored and large types use the value size; a null or BLACK type falls to
					// the final branch and keeps the label size.
					if (ValueType.GREEN == row.valueType) {
						textPaint.setColor(colorGreen);
						TypefaceHelper.applyTypeface(textPaint);
						textPaint.setTextSize(valueTextSize);
					} else if (ValueType.ORANGE == row.valueType) {
						textPaint.setColor(colorOrange);
						TypefaceHelper.applyTypeface(textPaint);
						textPaint.setTextSize(valueTextSize);
					} else if (ValueType.RED == row.valueType) {
						textPaint.setColor(colorRed);
						TypefaceHelper.applyTypeface(textPaint);
						textPaint.setTextSize(valueTextSize);
					} else if (ValueType.LIGHT_GREEN == row.valueType) {
						textPaint.setColor(colorLightGreen);
						TypefaceHelper.applyTypeface(textPaint);
						textPaint.setTextSize(valueTextSize);
					} else if (ValueType.LARGE_SIZE_BLACK == row.valueType) {
						textPaint.setColor(NameValueTableView.textColor);
						TypefaceHelper.applyTypeface(textPaint);
						textPaint.setTextSize(valueTextSize);
					} else {
						textPaint.setColor(NameValueTableView.textColor);
						TypefaceHelper.applyTypeface(textPaint);
						textPaint.setTextSize(labelTextSize);
					}

					if (row.valueText == null) {
						value = StringTable.getString(7904);
					} else {
						value = row.valueText;
					}

					textPaint.getTextBounds(value, 0, value.length(), bounds);
					canvas.drawText(value, (rightEdge - (bounds.right - bounds.left)), y
							+ (rowHeight - bounds.bottom - bounds.top) / 2 + 2, textPaint);

					y += rowHeight;
				} else {

					ArrayList<String> lines = wrapText(value);
					textPaint.setColor(NameValueTableView.textColor);
					textPaint.setTypeface(Typeface.DEFAULT);
					textPaint.setTextSize(labelTextSize);
					// label is vertically centered next to the value lines
					float labelY = (lines.size() - 1) * (rowHeight / 4) + y;

					textPaint.getTextBounds(description, 0, description.length(), bounds);
					int padding = 2;
					canvas.drawText(description, x, labelY + (rowHeight - bounds.bottom - bounds.top) / 2 + padding,
							textPaint);

					if (ValueType.GREEN == row.valueType) {
						textPaint.setColor(colorGreen);
						TypefaceHelper.applyTypeface(textPaint);
						textPaint.setTextSize(valueTextSize);
					} else if (ValueType.ORANGE == row.valueType) {
						textPaint.setColor(colorOrange);
						TypefaceHelper.applyTypeface(textPaint);
						textPaint.setTextSize(valueTextSize);
					} else if (ValueType.RED == row.valueType) {
						textPaint.setColor(colorRed);
						TypefaceHelper.applyTypeface(textPaint);
						textPaint.setTextSize(valueTextSize);
					} else if (ValueType.LIGHT_GREEN == row.valueType) {
						textPaint.setColor(colorLightGreen);
						TypefaceHelper.applyTypeface(textPaint);
						textPaint.setTextSize(valueTextSize);
					} else if (ValueType.LARGE_SIZE_BLACK == row.valueType) {
						textPaint.setColor(NameValueTableView.textColor);
						TypefaceHelper.applyTypeface(textPaint);
						textPaint.setTextSize(valueTextSize);
					} else {
						textPaint.setColor(NameValueTableView.textColor);
						TypefaceHelper.applyTypeface(textPaint);
						textPaint.setTextSize(labelTextSize);
					}

					for (String line : lines) {
						textPaint.getTextBounds(line, 0, line.length(), bounds);
						canvas.drawText(line, (rightEdge - (bounds.right - bounds.left)), y
								+ (rowHeight - bounds.bottom - bounds.top) / 2 + 2, textPaint);

						y += rowHeight / 2;

					}

					// Each line advances half a row, and one more half is added, so 1 line
					// advances rowHeight and 3 lines advance 2 rowHeight.
					y += rowHeight / 2;
				}

				// A divider goes under every row except the last, at the y where the next row
				// starts.
				if (i < rows.size() - 1) {
					canvas.drawLine(1, y, getWidth() - 1, y, dividerPaint);
				}

				// Resets the typeface so the next row's branch starts from the default.
				textPaint.setTypeface(Typeface.DEFAULT);
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);

		if (widthMode != MeasureSpec.AT_MOST && widthMode != MeasureSpec.EXACTLY) {
			// Under an UNSPECIFIED width spec the view asks for 100 px.
			widthSize = 100;
		}

		int height = topPadding + rowSpacing;

		// Title Height
		if (title != null) {
			height += titleHeight;
		} else {
			titleHeight = 0;
		}

		// An empty list still reserves one row of height.
		if (rows == null || rows.size() <= 0) {
			height += rowHeight;
		} else {
			for (Row row : rows) {
				String value = row.valueText.trim();
				if (row.isHeader) {
					// integer resource: maximum header text length on one line
					if (value.length() > getResources().getInteger(2131361807)) {
						height = (int) (height + 1.5 * rowHeight);
					} else {
						height += rowHeight;
					}
				} else if (row.isRightAligned) {
					height += rowHeight;
				} else {
					// Single-line and multiline label rows are both sized here, at half a row plus
					// half a row per line: 1 line gives rowHeight and 3 lines give 2 rowHeight.
					ArrayList<String> lines = wrapText(value);
					height += rowHeight / 2;
					if (lines.size() > 0) {
						height += rowHeight * 0.5 * lines.size();
					} else {
						height += rowHeight / 2;
					}
				}
			}
		}

		setMeasuredDimension(widthSize, height);

	}

	/**
	 * Splits a value into display lines, first at each line separator entry and then by length
	 * against an integer resource limit, returning the pieces in order.
	 */
	private ArrayList<String> wrapText(String text) {
		text = text.trim();
		ArrayList<String> lines = new ArrayList<String>();

		// integer resource 2131361808: maximum value text length on one line
		if (text.contains(StringTable.getString(7901))) {
			// String.split treats the entry as a regular expression and drops trailing empty
			// pieces.
			String[] wordsInLines = text.split(StringTable.getString(7901));

			for (String str : wordsInLines) {
				// A piece over the limit is split once at the last separator, and the one
				// character there is dropped. A piece without one stays whole, and the second
				// half may still exceed the limit.
				if (str.length() > getResources().getInteger(2131361808) && str.contains(StringTable.getString(7902))) {
					int splitAt = str.lastIndexOf(StringTable.getString(7902));
					lines.add(str.substring(0, splitAt));
					lines.add(str.substring(splitAt + 1));
				} else {
					lines.add(str);
				}
			}
		} else if (text.length() > getResources().getInteger(2131361808)) {
			// Text with no line separator that is over the limit gets the same single cut at its
			// last separator, or stays whole if it has none.
			int splitAt = text.lastIndexOf(StringTable.getString(7902));
			if (splitAt < 0) {
				lines.add(text);
			} else {
				lines.add(text.substring(0, splitAt));
				lines.add(text.substring(splitAt + 1));
			}
		} else {
			lines.add(text);
		}

		return lines;
	}

	/**
	 * onDraw checks isHeader first, then isRightAligned, then isMultiline, so the first flag that
	 * is set decides how the row is drawn.
	 */
	final class Row {
		boolean isHeader;
		String valueText;
		String label;
		boolean isMultiline;
		ValueType valueType;
		boolean isRightAligned;
	}

	/**
	 * LARGE_SIZE_BLACK keeps the default text color at the value size; BLACK keeps both the
	 * default color and the label size.
	 */
	public enum ValueType {
		BLACK, GREEN, ORANGE, RED, LIGHT_GREEN, LARGE_SIZE_BLACK
	}

}
