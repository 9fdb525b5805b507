/*
 * Draws a horizontal bar whose filled part shows a progress value from 0 to 100, with an optional
 * line of text over it. init sets the padding and paints, and it fixes the bar height once from
 * the text height plus vertical padding. onMeasure picks the width and turns progress into
 * progressWidth. onDraw then paints the background, the filled part and the text, in that order.
 * setProgress and setText request a layout, so the width and progressWidth are recomputed before
 * the next draw, and setProgressType swaps the fill gradient.
 */
package com.solrotro.android.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import hooks.android.StringTable;

import util.TypefaceHelper;

/**
 * Shows the value of attribute defined by setText function
 */

public class ProgressBarWithText extends View {

	/**
	 * Chooses which of the three fill gradients setProgressType installs on progressPaint.
	 */
	public enum ProgressType {
		GREEN, RED, YELLOW
	}

	/**
	 * Set once in init; onMeasure uses it as the measured height whatever the height spec is.
	 */
	private int barHeight;
	/**
	 * Filled width in pixels, recomputed only in onMeasure, so a progress change shows only after
	 * a layout pass.
	 */
	private int progressWidth;

	private Paint backgroundPaint;
	private Paint progressPaint;
	private Paint textPaint;

	private ProgressType progressType = ProgressType.GREEN;
	private String text = null;

	private int cornerRadius;
	private int textSize;

	/**
	 * Each gradient repeats one color at both stops, so the shader gives a flat fill; the colors
	 * are parsed from string-table entries when the class loads.
	 */
	private static final int[] gradientRed = new int[] {
			Color.parseColor(StringTable.getString(17964)), Color.parseColor(StringTable.getString(17964)) };

	private static final int[] gradientYellow = new int[] {
			Color.parseColor(StringTable.getString(17965)), Color.parseColor(StringTable.getString(17965)) };

	private static final int[] gradientGreen = new int[] {
			Color.parseColor(StringTable.getString(17963)), Color.parseColor(StringTable.getString(17963)) };

	private static final int[] gradientColors = new int[] {
			Color.parseColor(StringTable.getString(17962)), Color.parseColor(StringTable.getString(17962)) };

	private static final float[] gradientPositions = new float[] { 0.0f, 1.0f };

	/**
	 * Stored as a double, but setProgress only ever writes whole numbers from 0 to 100.
	 */
	private double progress = 50;

	public ProgressBarWithText(Context context) {
		super(context);

		init();
	}

	public ProgressBarWithText(Context context, AttributeSet attrs) {
		super(context, attrs);

		init();
	}

	private void init() {
		// Sizes are in dp scaled by screen density; at density 2.0 the text is 30 px and the
		// padding is 28 px horizontally and 8 px vertically.
		textSize = (int) (15.0f * getResources().getDisplayMetrics().density);
		int paddingHorizontal = (int) (14.0f * getResources().getDisplayMetrics().density);
		int paddingVertical = (int) (4.0f * getResources().getDisplayMetrics().density);

		// Must come before measureTextHeight, which adds the top and bottom padding into
		// barHeight.
		this.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

		// draw text
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(Color.WHITE);
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(textSize);
		TypefaceHelper.applyTypeface(textPaint);
		// calculate bar height for saving to related text height
		barHeight = measureTextHeight();

		// background gradient paint
		backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		backgroundPaint.setDither(true);

		// The shader spans 0 to barHeight vertically, which matches the measured height.
		backgroundPaint.setShader(new LinearGradient(0, 0, 0, barHeight, gradientColors, gradientPositions,
				Shader.TileMode.MIRROR));

		// progress gradient paint
		progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		progressPaint.setDither(true);
		progressPaint.setStyle(Paint.Style.FILL);

		cornerRadius = (int) (5.0f * getResources().getDisplayMetrics().density);
	}

	public void setText(String text) {
		this.text = text;
		// A layout is needed because the width depends on the text width when the width spec is
		// not EXACTLY.
		requestLayout();
		invalidate();
	}

	public void setProgressType(ProgressType progressType) {
		this.progressType = progressType;

		// Green is installed first, so a null type leaves the green shader in place.
		progressPaint.setShader(new LinearGradient(0, 0, 0, barHeight, gradientGreen, gradientPositions,
				Shader.TileMode.MIRROR));

		if (this.progressType == ProgressType.GREEN) {
			progressPaint.setShader(new LinearGradient(0, 0, 0, barHeight, gradientGreen, gradientPositions,
					Shader.TileMode.MIRROR));
		} else if (this.progressType == ProgressType.RED) {
			progressPaint.setShader(new LinearGradient(0, 0, 0, barHeight, gradientRed, gradientPositions,
					Shader.TileMode.MIRROR));
		} else if (this.progressType == ProgressType.YELLOW) {
			progressPaint.setShader(new LinearGradient(0, 0, 0, barHeight, gradientYellow, gradientPositions,
					Shader.TileMode.MIRROR));
		}

		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);

		if (widthMode != MeasureSpec.EXACTLY) {
			// Try for a width based on our minimum
			int minw;
			// Text whose trimmed form equals a fixed string-table entry counts as absent and adds
			// no width.
			if (text != null && !StringTable.getString(17968).equals(text.trim())) {
				minw = getPaddingLeft() + (int) textPaint.measureText(text) + getPaddingRight();
			} else {
				minw = getPaddingLeft() + getPaddingRight();
			}
			if (widthMode == MeasureSpec.AT_MOST) {
				// Respect AT_MOST value if that was what is called for by
				// measureSpec
				widthSize = Math.min(minw, widthSize);
			} else {
				widthSize = minw;
			}
		}

		// Size the progress width according to the measured size of this view
		if (progress <= 0) {
			progressWidth = 0;
		} else if (progress >= 100) {
			progressWidth = widthSize;
		} else {
			// For progress 37 and a width of 300, this gives (37 * 300) / 100 = 111 px.
			progressWidth = (int) ((progress * widthSize) / 100d);
		}

		setMeasuredDimension(widthSize, barHeight);
	}

	private int measureTextHeight() {
		Rect bounds = new Rect();
		// Uses the first two characters of a fixed string-table entry, so the bar height does not
		// depend on the shown text; the entry needs at least two characters.
		textPaint.getTextBounds(StringTable.getString(17966), 0, 2, bounds);
		return (bounds.bottom - bounds.top) + getPaddingBottom() + getPaddingTop();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// draw background
		canvas.drawRect(new RectF(0, 0, getWidth(), getHeight()), backgroundPaint);
		// draw progress
		if (progress > 0) {
			// Uses progressWidth from the last measure pass, not from the current progress.
			canvas.drawRect(new RectF(0, 0, progressWidth, getHeight()), progressPaint);
		}
		if (text != null && !StringTable.getString(17967).equals(text.trim())) {
			// draw text
			// 'measure' text
			Rect bounds = new Rect();
			textPaint.getTextBounds(text, 0, text.length(), bounds);

			int bottomLeftX = getPaddingLeft();

			// Sets the baseline near the vertical middle: for a height of 40 and a text bounds
			// height of 20, the baseline is 20 + 10 - 1 = 29.
			canvas.drawText(text, bottomLeftX, getHeight() / 2 + (bounds.bottom - bounds.top) / 2 - 1, textPaint);
		}
	}

	/**
	 * Clamps to 0..100. This requests a layout so that onMeasure recomputes progressWidth.
	 */
	public void setProgress(int progress) {
		if (progress < 0) {
			this.progress = 0;
		} else if (progress > 100) {
			this.progress = 100;
		} else {
			this.progress = progress;
		}
		requestLayout();
		invalidate();
	}

	public void setProgress(double progress) {
		// Rounds half up before clamping: 49.5 becomes 50 and 49.4 becomes 49; -0.7 becomes 0
		// because the int cast truncates toward zero.
		setProgress((int) (progress + 0.5));
	}

	public void setProgressColor(int color) {
		// Once setProgressType has set a shader, the shader decides the fill rather than this
		// color.
		progressPaint.setColor(color);
		invalidate();
	}

}
