/*
 * Draws the frame of a grouped column chart on an Android View: a white background, a gradient
 * plot area, horizontal grid lines with numeric tick labels, a doubled zero line, centered
 * multi-line group names under the plot, and separators between groups, plus a popup bubble for
 * the selected group or point. Subclasses fill series, minValue and maxValue, then rely on onDraw
 * to run computeAxis once and to set leftAxisWidth, gridStepPx, groupWidth and pixelsPerUnit.
 * computeBarPositions, toScreenY and drawBubbles read those fields, so their results depend on the
 * layout of the latest onDraw. Colors come from a fixed 15-slot palette that colorFor hands out to
 * string keys in order of first use, and the abstract getColor lets subclasses color bubble
 * values.
 */
package com.solrotro.widget.graph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;

import hooks.android.StringTable;

import o.SingleProcessDataStoreactor2;
import o.SimpleActor1;

public abstract class GraphView extends View {

	static {
		// Registers this class with StringTable before any instance exists, because colors,
		// separators, formats and symbols below are all read with StringTable.get by numeric key.
		StringTable.register(GraphView.class, 94);
	}

	/**
	 * iç sınıflar
	 */
	protected final class Series {
		/**
		 * Points of one column group, in drawing order; computeBarPositions places them left to
		 * right inside the group and drawBubbles lists them top to bottom.
		 */
		protected ArrayList<DataPoint> points;
		/**
		 * Split into label lines under the axis; onDraw may rewrite it in place with a string
		 * replace before splitting.
		 */
		protected String name;
	}

	/**
	 * Orders points by amount alone; comparing with anything that is not a DataPoint throws
	 * ClassCastException, and a null amount on either side throws NullPointerException.
	 */
	public final class DataPoint implements Comparable<Object> {

		protected int index;
		protected int color;
		protected String label;
		protected BigDecimal amount;
		protected int order;

		// sadece view in hesaplamalarda kullandığı alanlar
		protected int screenX; // element in ekranda çizileceği x konumu
		/**
		 * Both are set by computeBarPositions, with screenY from toScreenY; the total and
		 * one-product bubbles read screenY to move their anchor.
		 */
		protected int screenY; // element in ekranda çizileceği y konumu

		@Override
		public final int compareTo(Object obj) {
			DataPoint dp2 = (DataPoint) obj;
			return amount.compareTo(dp2.amount);
		}

		/**
		 * Gives the amount itself, which drawBubbles adds up in total mode.
		 */
		public final BigDecimal value() {
			return amount;
		}
	}

	/**
	 * When null, onDraw paints only the background; otherwise each entry gets an equal-width
	 * column across the plot.
	 */
	protected ArrayList<Series> series;
	private BigDecimal totalPercentage;
	private static int titleTextSize;
	private static int labelTextSize;
	private int titleTextSizePx;
	private int labelTextSizePx;
	private Paint dashedLinePaint;
	private Paint separatorPaint;

	private Paint gridPaint;
	private Paint backgroundPaint;
	private Paint barPaint;
	private Paint barLabelPaint;

	private Paint axisTextPaint;
	private Paint bubbleLabelPaint;
	private Paint valueTextPaint;

	private NinePatchDrawable bubbleBackground;
	protected Bitmap bubblePointerBelow;
	protected Bitmap bubblePointerAbove;
	protected boolean bubbleAbove = false;

	/**
	 * Set in onDraw as gridStepPx / axisStep, so toScreenY can turn an amount into a pixel offset.
	 */
	protected double pixelsPerUnit;
	protected int topPadding;
	protected int leftInnerPadding;
	protected int rightInnerPadding;
	/**
	 * plotHeight divided by the number of tick values, using integer division.
	 */
	protected int gridStepPx;

	/**
	 * Starts at 6dp, but each onDraw replaces it with the widest tick label width plus 10.
	 */
	protected int leftAxisWidth;
	protected int rightMargin;
	private int plotWidth;
	private int plotHeight;
	/**
	 * plotWidth divided by the number of series, using integer division; computeBarPositions uses
	 * it to step from group to group.
	 */
	protected int groupWidth;

	private int highlightColor;
	protected int defaultColor;

	/**
	 * Static dp values shared by all instances; initView turns them into the pixel fields below
	 * when a view is built.
	 */
	protected static int rightPaddingDp;
	protected static int bottomPaddingDp;
	protected int rightPaddingPx;
	protected int bottomPaddingPx;
	protected int bottomAxisHeight;
	protected boolean showAxisLabels = false;
	/**
	 * Subclasses set this anchor; drawBubbles points the bubble at it and may override the y value
	 * in total and one-product modes.
	 */
	protected float bubbleAnchorY;
	protected float bubbleAnchorX;

	private int predefinedHeight;
	/**
	 * Fifteen colors that colorFor hands out by slot; colorKeys[i] records which key owns
	 * palette[i].
	 */
	protected int[] palette;
	protected int[] seriesColors;
	protected String[] colorKeys;
	protected int usedColorCount;

	/**
	 * Both must be non-null before the first onDraw that has series set, because computeAxis
	 * unboxes them.
	 */
	protected Double minValue, maxValue;
	int tickCount;
	/**
	 * axisMin is the lowest tick value and axisStep the value gap between ticks; toScreenY
	 * measures amounts up from axisMin.
	 */
	double axisMin;
	double axisStep;
	double axisMaxValue;
	protected double[] axisValues;
	protected int columnPadding;
	/**
	 * Set by computeAxis and never cleared here, so later changes to minValue or maxValue need a
	 * direct call to computeAxis.
	 */
	private boolean axisComputed = false;
	private boolean drawBubbleForTotal = false;
	private boolean drawBubbleForOneProduct = false;
	private boolean drawXAxisSeparators = true;
	private boolean showAllDataOnBubble = true;
	private boolean verticalSeparatorEnabled = true;

	/**
	 * setter properties
	 */
	private String graphSymbol;
	protected int selectedSeries; // hangi data serisinin seçildiği
	protected int selectedPointIndex; // hangi data pointinin seçildiği
	protected boolean bubbleEnabled;
	protected boolean showTagOnBubble;
	private boolean preColorSet;
	protected int preColorSetLength;

	/**
	 * view oluşturma
	 */
	public GraphView(Context context) {
		super(context);
		// Each constructor takes its default symbol from a different table entry, then sets the
		// same flag defaults and calls initView.
		graphSymbol = StringTable.get(27462);
		bubbleEnabled = true;
		showTagOnBubble = false;
		preColorSet = false;
		preColorSetLength = 0;
		initView();
	}

	public GraphView(Context context, AttributeSet set) {
		super(context, set);
		graphSymbol = StringTable.get(27463);
		bubbleEnabled = true;
		showTagOnBubble = false;
		preColorSet = false;
		preColorSetLength = 0;
		initView();
	}

	public GraphView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		graphSymbol = StringTable.get(27464);
		bubbleEnabled = true;
		showTagOnBubble = false;
		preColorSet = false;
		preColorSetLength = 0;
		initView();
	}

	/**
	 * Read by the next computeBarPositions call as inner padding on both sides of each group.
	 */
	public void setColumnPadding(int columnPadding) {
		this.columnPadding = columnPadding;
	}

	/**
	 * Controls the dashed vertical lines drawn through the plot between groups.
	 */
	public void setVerticalSeperatorEnabled(boolean verticalSeperatorEnabled) {
		this.verticalSeparatorEnabled = verticalSeperatorEnabled;
	}

	/**
	 * Controls the short lines drawn between group labels under the axis.
	 */
	public void setDrawSeperatorLineForXAxisValues(boolean b) {
		drawXAxisSeparators = b;
	}

	/**
	 * A null symbol makes drawBubbles skip the separator and symbol after each value.
	 */
	public void setGraphSymbol(String symbol) {
		graphSymbol = symbol;
	}

	/**
	 * Used only when showAllDataOnBubble is false, and total mode is checked first if both flags
	 * are set.
	 */
	public void setDrawBubbleForOneProduct(boolean b) {
		drawBubbleForOneProduct = b;
	}

	public void setDrawBubbleForTotal(boolean b) {
		drawBubbleForTotal = b;
	}

	/**
	 * A nonzero value replaces getHeight() only in the plotHeight formula; toScreenY and the grid
	 * still measure from getHeight().
	 */
	public void setPredefinedGraphHeight(int predefinedHeight) {
		this.predefinedHeight = predefinedHeight;
	}

	/**
	 * When true, the bubble lists every point of the selected group; when false, it shows one
	 * value.
	 */
	public void setShowAllDataOnBubble(boolean showAllDataOnBubble) {
		this.showAllDataOnBubble = showAllDataOnBubble;
	}

	protected final BigDecimal getTotalPercentage() {
		return totalPercentage;
	}

	private void initView() {

		setClickable(true);

		// Each dp size is multiplied by display density and truncated, so 45dp at density 2.0
		// gives a 90px bottomAxisHeight.
		bottomPaddingPx = (int) (bottomPaddingDp * getContext().getResources().getDisplayMetrics().density);
		rightPaddingPx = (int) (rightPaddingDp * getContext().getResources().getDisplayMetrics().density); // sağdaki boşluk
		// The zero-dp paddings still go through the conversion, so they stay in every layout
		// formula at 0px.
		leftInnerPadding = (int) (0 * getContext().getResources().getDisplayMetrics().density); // ilk barin tirnaga mesafesi
		rightInnerPadding = (int) (0 * getContext().getResources().getDisplayMetrics().density); // son barin tirnaga mesafesi
		bottomAxisHeight = (int) (45 * getContext().getResources().getDisplayMetrics().density);

		topPadding = (int) (0 * getContext().getResources().getDisplayMetrics().density); // üstteki boşluk
		leftAxisWidth = (int) (6 * getContext().getResources().getDisplayMetrics().density);
		rightMargin = (int) (6 * getContext().getResources().getDisplayMetrics().density);

		// The static text sizes are read once here, so changing them later does not affect paints
		// that were already built.
		labelTextSizePx = (int) (labelTextSize * getContext().getResources().getDisplayMetrics().density);
		titleTextSizePx = (int) (titleTextSize * getContext().getResources().getDisplayMetrics().density);

		initColors();

		// Axis pt
		dashedLinePaint = new Paint();
		dashedLinePaint.setColor(Color.parseColor(StringTable.get(27472)));
		dashedLinePaint.setStyle(Paint.Style.STROKE);
		// A stroke width of 0 gives Android's one-pixel hairline, whatever the canvas scale.
		dashedLinePaint.setStrokeWidth(0);
		// The dash pattern is 4px drawn, then 4px skipped.
		dashedLinePaint.setPathEffect(new DashPathEffect(new float[] { 4, 4 }, 0));

		// grid pt
		gridPaint = new Paint();
		gridPaint.setColor(Color.parseColor(StringTable.get(27473)));
		gridPaint.setStyle(Paint.Style.STROKE);
		gridPaint.setStrokeWidth(0);

		// seperator pt
		separatorPaint = new Paint();
		separatorPaint.setColor(Color.parseColor(StringTable.get(27472)));
		separatorPaint.setStyle(Paint.Style.STROKE);
		separatorPaint.setStrokeWidth(0);

		// Background pt
		backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		backgroundPaint.setColor(Color.WHITE);
		backgroundPaint.setStyle(Paint.Style.FILL);

		// gradient bar ve axis, bar label pt
		barPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // gradient
		barLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // brand icin
		barLabelPaint.setColor(Color.parseColor(StringTable.get(27474)));
		barLabelPaint.setAntiAlias(true);
		// Starting label size is 12dp; onDraw may shrink it when group names do not fit.
		barLabelPaint.setTextSize(12 * getResources().getDisplayMetrics().density);

		// axis değerleri
		axisTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		axisTextPaint.setColor(Color.parseColor(StringTable.get(27474)));
		axisTextPaint.setAntiAlias(true);
		axisTextPaint.setTextSize(12 * getResources().getDisplayMetrics().density);

		// bubble label
		bubbleLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		bubbleLabelPaint.setColor(Color.parseColor(StringTable.get(27475)));
		bubbleLabelPaint.setStyle(Paint.Style.STROKE);
		bubbleLabelPaint.setAntiAlias(true);
		bubbleLabelPaint.setTextSize(titleTextSizePx);
		bubbleLabelPaint.setTypeface(Typeface.DEFAULT);

		// bubble text
		valueTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		valueTextPaint.setColor(Color.parseColor(StringTable.get(27476)));
		valueTextPaint.setStyle(Paint.Style.STROKE);
		valueTextPaint.setAntiAlias(true);
		valueTextPaint.setTextSize(labelTextSizePx);
		// The value text gets its typeface from SingleProcessDataStoreactor2.setPaintRegularFont,
		// while the label paint uses Typeface.DEFAULT.
		SingleProcessDataStoreactor2.setPaintRegularFont(valueTextPaint);

		// The bubble frame must be a nine-patch, or the cast throws ClassCastException; its
		// padding later places text inside the frame.
		bubbleBackground = (NinePatchDrawable) getResources().getDrawable(2131230860);
		// The below-pointer height also sets the gap between bubble and anchor in drawBubbles.
		bubblePointerBelow = BitmapFactory.decodeResource(getResources(), 2131230859);
		bubblePointerAbove = BitmapFactory.decodeResource(getResources(), 2131230861);
	}

	/**
	 * Çizim onDraw() içinden yapılıyor
	 */
	@Override
	protected void onDraw(Canvas cv) {
		super.onDraw(cv);

		if (predefinedHeight != 0) {
			// For example, height 600 with bottomAxisHeight 90, bottomPaddingPx 20, topPadding 0
			// and rightPaddingPx 20 gives a plotHeight of 470.
			plotHeight = predefinedHeight - bottomAxisHeight - bottomPaddingPx - topPadding - rightPaddingPx;
		} else {
			plotHeight = getHeight() - bottomAxisHeight - bottomPaddingPx - topPadding - rightPaddingPx;
		}

		// The axis is computed lazily on the first draw that has data, and later draws reuse it.
		if (series != null && !axisComputed) {
			computeAxis();
		}

		// LEFT AXIS WIDTH
		int maxLen = -1;
		// Measures every formatted tick label so the left axis is as wide as the widest one.
		if (axisValues != null) {
			for (double axisValueD : axisValues) {
				String axisValueStr = SimpleActor1.formatDouble(Double.valueOf(axisValueD));

				// ölçüm için, hesaplama
				Rect bounds = new Rect();
				axisTextPaint.getTextBounds(axisValueStr, 0, axisValueStr.length(), bounds);
				int width = bounds.right - bounds.left;

				if (width > maxLen) {
					maxLen = width;
				}
			}
		}

		// axis labeldan kalan tarafta plot alanı oluşuyor
		leftAxisWidth = maxLen + 10;

		plotWidth = getWidth() - leftAxisWidth - leftInnerPadding - rightMargin - rightInnerPadding;

		// BACKGROUND
		cv.drawRect(new RectF(0, 0, getWidth(), getHeight()), backgroundPaint);

		if (series != null) {
			// With a plotHeight of 470 and 8 tick values, gridStepPx is 58; with 3 series and a
			// plotWidth of 300, groupWidth is 100.
			gridStepPx = plotHeight / axisValues.length;
			groupWidth = plotWidth / series.size();

			// With gridStepPx 58 and axisStep 50, one value unit is 1.16 pixels.
			pixelsPerUnit = gridStepPx / axisStep; // uniti geçmek için kaç pixel yapıyor

			// AXIS GRID
			int leftAxisEnd = getHeight() - bottomAxisHeight - bottomPaddingPx;

			// bar gradient pt
			Shader shader = new LinearGradient(0, topPadding, 0, getHeight() - bottomAxisHeight,
					Color.parseColor(StringTable.get(27482)), Color.parseColor(StringTable.get(27482)), Shader.TileMode.MIRROR);
			// The gradient runs vertically from topPadding to the top of the axis area and fills
			// the whole plot rectangle.
			barPaint.setShader(shader);
			cv.drawRect(new RectF(leftAxisWidth, topPadding, getWidth() - rightMargin, getHeight() - bottomAxisHeight), barPaint);

			// AXIS LINE
			cv.drawLine(leftAxisWidth, getHeight() - bottomAxisHeight + 1, getWidth() - rightMargin, getHeight() - bottomAxisHeight + 1, gridPaint);

			// yatay grid çizgileri; en az bir çizgi her zaman çiziliyor
			int gridY = leftAxisEnd;
			// Lines run from the baseline upward in gridStepPx steps until y goes negative, so
			// grid lines can continue past the top tick label.
			do {
				cv.drawLine(leftAxisWidth, gridY, getWidth() - rightMargin, gridY, gridPaint);
				gridY -= gridStepPx;
			} while (gridY >= 0);

			// ticklabels
			for (int i = leftAxisEnd, ix = 0; ix < axisValues.length; i -= gridStepPx, ix++) {
				double axisValueD = axisValues[ix];
				String axisValueStr = SimpleActor1.formatDouble(Double.valueOf(axisValueD));

				Rect bounds = new Rect();
				axisTextPaint.getTextBounds(axisValueStr, 0, axisValueStr.length(), bounds);

				// ölçüm için, hesaplama
				int width = (bounds.right - bounds.left);
				int height = bounds.height();

				cv.drawText(axisValueStr, leftAxisWidth - width - 2, i - 2 + height * 2 / 3, axisTextPaint); // sadece değerlerin yazıldığı
																											// kısım
			}

			// Drawn twice, one pixel apart, to make the zero line thicker; if 0 is outside the
			// axis range, the line falls outside the plot.
			int y0 = toScreenY(new BigDecimal(0)); // 0 için y koordinatı
			cv.drawLine(leftAxisWidth, y0, getWidth() - rightMargin, y0, gridPaint); // 0 noktasındaki çizgiyi çiziyor.
			cv.drawLine(leftAxisWidth, y0 + 1, getWidth() - rightMargin, y0 + 1, gridPaint); // bir ileriye çiziyor

			// etiketler için toplam genişlik ve grup başına genişlik
			int totalLabelWidth = getWidth() - leftAxisWidth - leftInnerPadding - rightMargin - rightInnerPadding;
			// Equal to plotWidth / series.size(), which matches groupWidth.
			int barWidth = totalLabelWidth / series.size();

			int barPosX = leftAxisWidth + leftInnerPadding;
			int lineTopY = topPadding;
			int lineBottomY = getHeight() - bottomAxisHeight;

			// Adding 0.5 before truncating rounds 12dp to the nearest pixel.
			int fontSizeAsPx = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);

			barLabelPaint.setTextSize(fontSizeAsPx);
			int multilineCount = 0;
			int maxBrandLengthU = 0, maxBrandLengthL = 0;
			String[] brandLines;

			// maksimum en uzun satir hesaplamasi burada. sigmiyor ise, toplam genislige gore yeni font size hesaplanıyor
			for (int i = 0; i < series.size(); i++) {
				// The first pass measures only the first two lines of each name and adds up their
				// widths across all groups, with 10px per gap, so the sum can be compared with the
				// full width.
				if ((series.get(i).name).contains(StringTable.get(27485))) {
					(series.get(i)).name = series.get(i).name.replace(StringTable.get(27485), StringTable.get(27484));
				}

				brandLines = series.get(i).name.split(StringTable.get(27483));
				Rect bounds = new Rect();
				int lineCount = 0;

				if (brandLines != null && brandLines.length > 0) {
					brandLines[0] = brandLines[0].trim();
					barLabelPaint.getTextBounds(brandLines[0], 0, brandLines[0].length(), bounds);
					maxBrandLengthU += bounds.right - bounds.left + 10;
					lineCount = 1;
				}
				if (brandLines != null && brandLines.length >= 2) {
					brandLines[1] = brandLines[1].trim();
					barLabelPaint.getTextBounds(brandLines[1], 0, brandLines[1].length(), bounds);
					maxBrandLengthL += bounds.right - bounds.left + 10;
					lineCount++;
				}
				if (lineCount > multilineCount) {
					multilineCount = lineCount;
				}
			}

			// Subtracting 10 removes the gap counted after the last group.
			int maxBrandTextLength = Math.max(maxBrandLengthU, maxBrandLengthL) - 10;

			// en uzun yazi sigsin diye font kucultuluyor
			if (maxBrandTextLength > totalLabelWidth) {
				int minFontSizeForVisibleText = (int) ((double) totalLabelWidth / maxBrandTextLength * 12.0 + 0.5);
				fontSizeAsPx = (int) (minFontSizeForVisibleText * getResources().getDisplayMetrics().density + 0.5f);
			}

			barLabelPaint.setTextSize(fontSizeAsPx);
			// Each following line of a label sits one font size plus 5px lower.
			int lineHeight = (fontSizeAsPx + 5); // font size + margin(5) = line gap

			// The first label baseline is 16dp below the plot bottom.
			int y = (lineBottomY + (int) (16 * getResources().getDisplayMetrics().density + 0.5f));

			// her grup icin satirlar alt alta ortalanarak ciziliyor
			for (int i = 0; i < series.size(); i++) {

				if ((series.get(i).name).contains(StringTable.get(27485))) {
					(series.get(i)).name = series.get(i).name.replace(StringTable.get(27485), StringTable.get(27484));
				}

				// This pass draws every split line, not only the two measured above, each centered
				// on its group's midpoint.
				brandLines = series.get(i).name.split(StringTable.get(27483));
				if (brandLines != null) {
					Rect bounds = new Rect();
					int lineY = y;

					for (int j = 0; j < brandLines.length; lineY += lineHeight, j++) {
						barLabelPaint.getTextBounds(brandLines[j], 0, brandLines[j].length(), bounds);

						int x = barPosX + (barWidth / 2) - ((bounds.right - bounds.left) / 2);

						cv.drawText(brandLines[j], x, lineY, barLabelPaint);
					}
				}

				// barPosX is now this group's right edge, so separators fall between groups and
				// none follows the last.
				barPosX += barWidth;
				if (i < series.size() - 1) {
					/**
					 * Yazilan string arasindaki grup cizgisi
					 */
					if (drawXAxisSeparators) {
						// Spans from one font height above the first label baseline down to the
						// last line of the tallest label.
						cv.drawLine(barPosX, y - fontSizeAsPx, barPosX, y + (multilineCount - 1) * lineHeight, separatorPaint);
					}

					/**
					 * Dikey grup ayiran cizgi!
					 */
					if (verticalSeparatorEnabled) {
						// Runs the full plot height, from topPadding to the top of the axis area.
						cv.drawLine(barPosX, lineTopY, barPosX, lineBottomY, dashedLinePaint);
					}
				}
			}
		}
	}

	@Override
	protected void onLayout(boolean bool, int a, int b, int c, int d) {
		super.onLayout(bool, a, b, c, d);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// UNSPECIFIED specs fall back to 500px; AT_MOST is treated like EXACTLY and takes the
		// whole allowed size.
		int defw = 500;
		int defh = 500;

		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
		int h = (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.EXACTLY ? heightSpecSize : defh);

		int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
		int w = (widthSpecMode == MeasureSpec.AT_MOST || widthSpecMode == MeasureSpec.EXACTLY ? widthSpecSize : defw);

		setMeasuredDimension(w, h);
	}

	private void initColors() {
		defaultColor = Color.parseColor(StringTable.get(27465));
		highlightColor = Color.parseColor(StringTable.get(27466));

		// Five colors repeated three times, so slots 0, 5 and 10 share a color, as do 1, 6 and 11,
		// and so on.
		palette = new int[15];

		int firstColor = defaultColor;
		int secondColor = Color.parseColor(StringTable.get(27467));
		int thirdColor = Color.parseColor(StringTable.get(27468));
		int fourthColor = Color.parseColor(StringTable.get(27469));
		int fifthColor = Color.parseColor(StringTable.get(27470));

		palette[0] = firstColor;
		palette[1] = secondColor;
		palette[2] = thirdColor;
		palette[3] = fourthColor;
		palette[4] = fifthColor;

		palette[5] = firstColor;
		palette[6] = secondColor;
		palette[7] = thirdColor;
		palette[8] = fourthColor;
		palette[9] = fifthColor;

		palette[10] = firstColor;
		palette[11] = secondColor;
		palette[12] = thirdColor;
		palette[13] = fourthColor;
		palette[14] = fifthColor;

		// Both arrays hold 31 slots, but colorFor only assigns the first 15; colorKeys is
		// pre-filled with one table string so the equality search never reads null.
		seriesColors = new int[palette.length + 16];

		colorKeys = new String[palette.length + 16];
		for (int i = 0; i < colorKeys.length; i++) {
			colorKeys[i] = StringTable.get(27471);
		}
		usedColorCount = 0;
	}

	protected final int lookupColor(String colorKey, boolean highlight) {
		if (highlight) {
			// With highlight set, only the one matching key gets highlightColor, and every other
			// key gets defaultColor, without using the palette.
			return (StringTable.get(27481).equals(colorKey) ? highlightColor : defaultColor);
		}

		return colorFor(colorKey);
	}

	/**
	 * color key ile renk eşleştiriliyor (Varolan değilse ekliyor, yer kalmadıysa default color dönüyor)
	 * 
	 * @return color
	 */
	protected final int colorFor(String colorKey) {
		// Two reserved keys map straight to the highlight and default colors; other keys are
		// searched, then given the next free slot. For example, keys A, B, A get palette[0],
		// palette[1], palette[0], and a sixteenth new key gets defaultColor.
		if (StringTable.get(27486).equals(colorKey)) {
			return highlightColor;
		} else if (StringTable.get(27487).equals(colorKey)) {
			return defaultColor;
		} else {
			// daha once eslestirilmis key
			for (int i = 0; i < colorKeys.length; i++) {
				// A key equal to the pre-fill string matches the first unassigned slot and gets
				// its color without claiming it.
				if (colorKeys[i].equals(colorKey)) {
					return palette[i];
				}
			}

			// yeni key icin siradaki renk
			if (usedColorCount < palette.length) {
				colorKeys[usedColorCount] = colorKey;
				return palette[usedColorCount++];
			} else {
				return defaultColor;
			}
		}
	}

	/**
	 * bubble popup cizimi
	 */
	protected final void drawBubbles(Canvas canvas) {
		// Needs series, selectedSeries and the anchor fields to be set; this branch lists every
		// point of the selected group.
		if (showAllDataOnBubble) {
			// popup icin gerekli koordinatlar
			float trackBallX = this.bubbleAnchorX, trackBallY = this.bubbleAnchorY;

			// bubble icin sabit kisim (minimum width, minimum height)
			int bubbleMinWidth = bubbleBackground.getMinimumWidth();
			int bubbleMinHeight = bubbleBackground.getMinimumHeight();

			DataPoint dp;
			String valueStr;

			// Adds a 20px gap between the tag and value columns when tags are shown.
			int textAsciiSpaceInPixels = showTagOnBubble ? 20 : 0;
			int maxTagWidth = 0;
			int maxValueWidth = 0;
			int maxHeight = 0;

			// The first loop only measures, finding the widest tag, the widest value and the
			// tallest row for the bubble size.
			ArrayList<DataPoint> points = series.get(selectedSeries).points;

			for (int j = 0; j < points.size(); j++) {
				dp = points.get(j);

				String tagStrr;
				if (showTagOnBubble) {
					tagStrr = String.valueOf(dp.label);
				} else {
					tagStrr = StringTable.get(27479);
				}

				// Formats the amount with a pattern from the table, then appends a separator and
				// graphSymbol.
				valueStr = SimpleActor1.formatDecimal(dp.amount, StringTable.get(27478));
				if (graphSymbol != null) {
					valueStr = valueStr + StringTable.get(27477) + graphSymbol;
				}

				int valueStrWidth = 0, valueStrHeight = 0;
				int tagStrWidth = 0, tagStrHeight = 0;

				// valueStr icin
				Rect bounds = new Rect();
				valueTextPaint.getTextBounds(valueStr, 0, valueStr.length(), bounds);

				if (showTagOnBubble) {
					Rect bounds1 = new Rect();
					bubbleLabelPaint.getTextBounds(tagStrr, 0, tagStrr.length(), bounds1);
					tagStrWidth = bounds1.right - bounds1.left;
					tagStrHeight = bounds1.bottom - bounds1.top;
				}

				valueStrWidth = bounds.right - bounds.left;
				valueStrHeight = bounds.bottom - bounds.top;

				if (tagStrWidth > maxTagWidth) {
					maxTagWidth = tagStrWidth;
				}

				if (valueStrWidth > maxValueWidth) {
					maxValueWidth = valueStrWidth;
				}

				if (Math.max(tagStrHeight, valueStrHeight) > maxHeight) {
					maxHeight = Math.max(tagStrHeight, valueStrHeight);
				}
			}

			Rect paddingss = new Rect();
			bubbleBackground.getPadding(paddingss);
			int paddingWidth = paddingss.left + paddingss.right;

			// bubble width için
			int bubbleWidth = paddingWidth + maxTagWidth + maxValueWidth + textAsciiSpaceInPixels;
			// For example, padding 20, tag 60, value 80 and gap 20 give 180, unless the nine-patch
			// minimum width is larger.
			if (bubbleWidth < bubbleMinWidth) {
				bubbleWidth = bubbleMinWidth;
			}

			// bubble height için
			int bubbleHeight = paddingss.top + paddingss.bottom + points.size() * (maxHeight + 10);
			if (bubbleHeight < bubbleMinHeight) {
				bubbleHeight = bubbleMinHeight;
			}

			int bubbleDeltaBottom = bubblePointerBelow.getHeight();
			// left, right için
			int bubbleLeft = (int) trackBallX - (bubbleWidth / 2);
			int bubbleRight = bubbleLeft + bubbleWidth;
			// up, down
			int bubbleUp = (int) trackBallY;
			int bubbleDown;

			if (bubbleLeft <= leftAxisWidth + leftInnerPadding) {
				bubbleLeft = leftAxisWidth + leftInnerPadding;
				bubbleRight = bubbleLeft + bubbleWidth;
			}

			boolean pointerAbove = false;
			int pointerY;

			// ustte yer yoksa bubble noktanin altina ya da ust sinira aliniyor
			if (bubbleUp - bubbleHeight - bubbleDeltaBottom <= topPadding) {
				if (bubbleAbove) {
					pointerY = (int) (trackBallY + 0.5f);
					bubbleUp = bubblePointerAbove.getHeight() + pointerY - 2;
					bubbleDown = bubbleUp + bubbleHeight;
					pointerAbove = true;
				} else {
					bubbleUp = topPadding + 2;
					bubbleDown = bubbleUp + bubbleHeight;
					pointerY = bubbleDown - 2;
				}
			} else {
				pointerY = (int) (trackBallY - bubblePointerBelow.getHeight() + 0.5f);
				bubbleDown = pointerY + 2;
				bubbleUp = bubbleDown - bubbleHeight;
			}

			// The right clamp runs after the left one, so a bubble wider than the plot lines up
			// with the right edge.
			if (bubbleRight >= getWidth() - rightMargin) {
				bubbleRight = getWidth() - rightMargin;
				bubbleLeft = bubbleRight - bubbleWidth;
			}

			// Keeps the bubble above the axis label area, even if that puts it over the anchor.
			if (bubbleDown >= getHeight() - bottomAxisHeight) {
				bubbleDown = getHeight() - bottomAxisHeight;
				bubbleUp = bubbleDown - bubbleHeight;
			}

			bubbleBackground.setBounds(bubbleLeft, bubbleUp, bubbleRight, bubbleDown); // cizilecek bubble popup sınırları
			bubbleBackground.draw(canvas); // cizim

			// bubble_pointer çizme işlemi
			if (pointerAbove) {
				// The pointer stays centered on the anchor even when the bubble was shifted by a
				// clamp.
				float deltaX = trackBallX - (bubblePointerAbove.getWidth() / 2);
				int deltaY = pointerY;
				canvas.drawBitmap(bubblePointerAbove, deltaX, deltaY, axisTextPaint);
			} else {
				float deltaX = trackBallX - (bubblePointerBelow.getWidth() / 2);
				int deltaY = pointerY;
				canvas.drawBitmap(bubblePointerBelow, deltaX, deltaY, axisTextPaint);
			}

			// Rows start 5px inside the top padding; each baseline is maxHeight below the row top.
			int deltaY = bubbleUp + paddingss.top + 5;
			for (int j = 0; j < points.size(); j++) {
				dp = points.get(j);
				String tagStr = String.valueOf(dp.label);

				valueStr = SimpleActor1.formatDecimal(dp.amount, StringTable.get(27478));
				if (graphSymbol != null) {
					valueStr = valueStr + StringTable.get(27477) + graphSymbol;
				}

				Rect bounds = new Rect();
				bubbleLabelPaint.getTextBounds(tagStr, 0, tagStr.length(), bounds);

				// valueStr icin
				Rect bounds1 = new Rect();
				valueTextPaint.getTextBounds(valueStr, 0, valueStr.length(), bounds1);
				// Subtracting right minus left from the inner right edge right-aligns each value's
				// ink with the padding.
				int tempWidth = bounds1.right;

				// burada money value color!
				Paint updatedPaint = bubbleLabelPaint;

				// A result of -1 keeps the label paint; any other color is set on valueTextPaint
				// and stays on it for later rows and draws.
				int color = getColor(dp);
				if (color != -1) {
					valueTextPaint.setColor(color);
					updatedPaint = valueTextPaint;
				}

				if (showTagOnBubble) {
					canvas.drawText(tagStr, paddingss.left + bubbleLeft, deltaY + maxHeight, bubbleLabelPaint);
				}

				canvas.drawText(valueStr, bubbleRight - paddingss.right - (tempWidth - bounds1.left), deltaY + maxHeight, updatedPaint);

				deltaY += maxHeight + 10;
			}

		} else {
			// sadece seçilen degerin popup a cizildigi alan

			// popup icin gerekli koordinatlar
			float trackBallX = this.bubbleAnchorX, trackBallY = this.bubbleAnchorY;

			// bubble icin sabit kisim (minimum width, minimum height)
			int bubbleMinWidth = bubbleBackground.getMinimumWidth();
			int bubbleMinHeight = bubbleBackground.getMinimumHeight();

			// "selected datanın" çekilmesi
			DataPoint dp = series.get(selectedSeries).points.get(selectedPointIndex);
			String valueStr;

			// Total mode adds up all amounts and moves the anchor 5px below the screenY of the
			// last point whose label equals one table string, or below the last point if none
			// matches.
			if (drawBubbleForTotal) {

				BigDecimal total = new BigDecimal(0);
				int lastIndex = 0;
				float topOfTheBorderY = 0;
				for (DataPoint point : series.get(selectedSeries).points) {
					total = total.add(point.value());// total toplanıyor
					if (point.label.equals(StringTable.get(27480))) {
						lastIndex = 1; // sinira çekmek gerekiyorsa bunu göz önünde bulunduralım
						topOfTheBorderY = point.screenY;
					}
				}

				int l = series.get(selectedSeries).points.size();
				if (l != 0) {
					if (lastIndex == 0) {
						trackBallY = series.get(selectedSeries).points.get(l - 1).screenY + 5;
					} else {
						trackBallY = topOfTheBorderY + 5;
					}
				}

				valueStr = SimpleActor1.formatDecimal(total, StringTable.get(27478));

			} else if (drawBubbleForOneProduct) {

				int lastIndex = 0; // pop-up doğal dataya göre çizimde öteleme yapacak mı bunu tutan index
				float topOfTheBorderY = 0;
				BigDecimal selectedAmount = new BigDecimal(0.0);

				for (DataPoint point : series.get(selectedSeries).points) {
					if (!point.label.equals(StringTable.get(27480))) {
						topOfTheBorderY = point.screenY;
						selectedAmount = point.value();
						lastIndex = 1; // sinira çekmek gerekiyorsa bunu göz önünde bulunduralım
					}
				}

				if (series.get(selectedSeries).points.size() != 0) {
					if (lastIndex == 0)
						trackBallY = getHeight() - bottomAxisHeight - bottomPaddingPx + (5);
					else {
						trackBallY = topOfTheBorderY + (5);
					}

				}

				valueStr = SimpleActor1.formatDecimal(selectedAmount, StringTable.get(27478));
			} else {

				valueStr = SimpleActor1.formatDecimal(dp.amount, StringTable.get(27478));
			}

			if (graphSymbol != null) {
				valueStr = valueStr + StringTable.get(27477) + graphSymbol;
			}

			Rect bounds = new Rect();
			valueTextPaint.getTextBounds(valueStr, 0, valueStr.length(), bounds);

			int valueStrWidth = 0, valueStrHeight = 0;
			valueStrWidth = bounds.right - bounds.left;
			valueStrHeight = bounds.bottom - bounds.top;

			Rect paddings = new Rect();
			bubbleBackground.getPadding(paddings);
			int paddingWidth = paddings.left + paddings.right;
			int paddingHeight = paddings.top + paddings.bottom;

			// bubble width için
			int bubbleWidth = paddingWidth + valueStrWidth;
			if (bubbleWidth < bubbleMinWidth) {
				bubbleWidth = bubbleMinWidth;
			}

			// bubble height için
			int bubbleHeight = paddingHeight + valueStrHeight;
			if (bubbleHeight < bubbleMinHeight) {
				bubbleHeight = bubbleMinHeight;
			}

			// left, right için
			int bubbleLeft = (int) trackBallX - (bubbleWidth / 2);
			// pointer noktanin ustune konursa bubble in ust siniri
			int candidateTopY = (int) trackBallY - bubbleHeight - bubblePointerBelow.getHeight();
			int bubbleRight;

			if (bubbleLeft <= leftAxisWidth + leftInnerPadding) {
				bubbleLeft = leftAxisWidth + leftInnerPadding;
			}
			bubbleRight = bubbleLeft + bubbleWidth;

			// up, down
			int bubbleY = topPadding;
			int newBubbleY;
			// Without room above, the bubble is pinned at topPadding, and the pointer is still
			// drawn at its bottom edge.
			if (candidateTopY <= topPadding) {
				newBubbleY = topPadding + bubbleHeight;
			} else {
				bubbleY = candidateTopY;
				newBubbleY = candidateTopY + bubbleHeight;
			}

			// As in the other branch, the right clamp wins over the left one when the bubble is
			// wider than the plot.
			if (bubbleRight >= getWidth() - rightMargin) {
				bubbleRight = getWidth() - rightMargin;
				bubbleLeft = bubbleRight - bubbleWidth;
			}

			if (newBubbleY >= getHeight() - bottomAxisHeight) {
				newBubbleY = getHeight() - bottomAxisHeight;
				bubbleY = newBubbleY - bubbleHeight;
			}

			bubbleBackground.setBounds(bubbleLeft, bubbleY, bubbleRight, newBubbleY); // cizilecek bubble popup sınırları
			bubbleBackground.draw(canvas); // cizim

			// bubble_pointer çizme işlemi
			float bubblePointerX = trackBallX - (bubblePointerBelow.getWidth() / 2);
			int bubblePointerY = newBubbleY;
			// Moved up 2px so the pointer overlaps the bubble frame.
			bubblePointerY -= 2;
			canvas.drawBitmap(bubblePointerBelow, bubblePointerX, bubblePointerY, axisTextPaint);

			// Centers the value horizontally, and vertically within the nine-patch's inner height.
			canvas.drawText(valueStr, bubbleLeft + (bubbleWidth / 2) - (valueStrWidth / 2),
					bubbleY + paddings.top + ((bubbleHeight - paddings.top - paddings.bottom) / 2) + (valueStrHeight / 2), this.valueTextPaint);
		}

	} // drawBubbles

	/**
	 * Cuts each group into equal slots after removing columnPadding on both sides, and puts each
	 * point at the middle of its slot plus 1px. For example, groupWidth 100, padding 10 and 4
	 * points give slots of 20, with x = start + 10 + j*20 + 10 + 1. An empty points list divides
	 * by zero and throws ArithmeticException.
	 */
	protected final void computeBarPositions() {
		int barWidth = groupWidth;
		int startPos = leftAxisWidth + leftInnerPadding;

		for (int i = 0; i < series.size(); i++) {
			ArrayList<DataPoint> data = series.get(i).points;
			int len = data.size();
			// tamsayi bolmesi, sonra yuvarlama
			int shift = (int) ((barWidth - columnPadding * 2) / len + 0.5f);
			for (int j = 0; j < len; j++) {
				DataPoint dp = data.get(j);
				dp.screenX = columnPadding + startPos + (j * shift) + (shift / 2) + 1;
				dp.screenY = toScreenY(dp.amount);
			}
			startPos += groupWidth;
		}
	}

	/**
	 * Subtracts the rounded pixel offset from the baseline. For example, axisMin 0, pixelsPerUnit
	 * 1.16 and amount 100 give 116, so with height 600, bottomAxisHeight 90 and bottomPaddingPx 20
	 * the result is 490 - 116 = 374.
	 */
	private int toScreenY(BigDecimal amount) {
		BigDecimal axisMinBD = new BigDecimal(axisMin);
		amount = amount.subtract(axisMinBD);
		// adjust with axisMin
		int y = (int) (pixelsPerUnit * amount.doubleValue() + .5);

		return getHeight() - bottomAxisHeight - bottomPaddingPx - y;
	}

	/**
	 * Picks a step of 1, 2 or 5 times a power of ten whose tick count is closest to 7. For min 0
	 * and max 330, the candidates are 10 to 500, step 50 gives 6.6 ticks, and the axis runs from 0
	 * to 350 with 8 labels.
	 */
	public void computeAxis() {
		// calculate range.
		double range = maxValue.doubleValue() - minValue.doubleValue();
		// target interval = range / 7
		// start search at order of 10 one less than target length of range
		int rangeLength = String.valueOf((int) Math.round(range)).length();
		int startOrder = String.valueOf((int) Math.round(range / 7.0)).length() - 1;

		int[] steps = { 1, 2, 5 };

		ArrayList<Double> base = new ArrayList<Double>();
		for (int i = startOrder; i < rangeLength; i++) {
			double order = Math.pow(10, i);
			for (int j = 0; j < steps.length; j++) {
				base.add(steps[j] * order);
			}
		}

		Collections.sort(base);

		// determine base for intervals
		double b = base.get(base.size() - 1);
		double best = Math.abs(7.0 - range / b);

		// The scan runs from the largest candidate down and only a strictly smaller distance
		// replaces the best, so on a tie the larger step is kept.
		for (int i = base.size() - 1; i >= 0; i--) {
			double v = base.get(i);
			double diff = Math.abs(7.0 - range / v);
			if (diff < best) {
				b = base.get(i);
				best = diff;
			}
		}

		// minimum value on axis
		axisMin = Math.floor(minValue.doubleValue() / b) * b;
		// maximum value on axis
		axisMaxValue = Math.ceil(maxValue.doubleValue() / b) * b;
		// tickCount
		tickCount = (int) ((axisMaxValue - axisMin) / b);
		// unit size
		axisStep = b;

		// When min and max are the same multiple of the step, for example both 10 with step 5, the
		// range is empty, so the code falls back to eight labels 100 apart, starting at axisMin.
		if (tickCount == 0) {
			axisStep = 100;
			tickCount = 7;
		}
		// determine label values
		axisValues = new double[tickCount + 1];
		for (int i = 0; i < axisValues.length; i++) {
			axisValues[i] = axisMin + i * axisStep;
		}

		// axis labels are computed. no need to recompute
		axisComputed = true;
	}

	/**
	 * Only stores the flag for subclasses; drawBubbles does not check it.
	 */
	public void setBubbleEnabled(boolean enabled) {
		bubbleEnabled = enabled;
	}

	/**
	 * In all-data mode, this adds a tag column and a 20px gap to each bubble row.
	 */
	public void setShowTagOnBubble(boolean data) {
		this.showTagOnBubble = data;
	}

	public void setPreColorSetLength(int colorLength) {
		preColorSet = true;
		preColorSetLength = colorLength;
	}

	/**
	 * Gives the value color for a point's row in the all-data bubble, or -1 to keep the label
	 * paint.
	 */
	public abstract int getColor(DataPoint point);
}
