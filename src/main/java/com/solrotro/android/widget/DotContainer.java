/*
 * Lays out a centred horizontal row of ImageView dots in which one dot carries the selected
 * background and the rest the unselected one. The XML constructor reads a dot count and an
 * alternate-style flag before building the row. setDotCount rebuilds the row, and
 * setSelectedPosition repaints every dot to move the highlight.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import support.StyleAttrs;

public class DotContainer extends LinearLayout {
	private ImageView[] dots;
	private float dotSpacingDp = 4;
	private int dotCount = 1;
	private int selectedPosition = 0;
	private boolean useAltDotStyle;

	public DotContainer(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				StyleAttrs.Attrs.dotContainer);
		// Index 0 holds the dot count and index 1 the alternate-style flag; a missing or zero
		// count keeps the default of 1.
		int localDotCount = typedArray.getInt(0, 0);
		useAltDotStyle = typedArray.getBoolean(1, false);
		if (localDotCount != 0) {
			dotCount = localDotCount;
		}
		typedArray.recycle();

		setupLayout();
	}

	/**
	 * Built in code, the alternate style stays off and the default count of 1 applies, which
	 * produces no dots.
	 */
	public DotContainer(Context context) {
		super(context);
		setupLayout();
	}

	/**
	 * Set proper dot count in dot container with deleting previous ones
	 * 
	 * @param dotCount
	 */
	public void setDotCount(int dotCount) {
		if (this.getChildCount() > 0) {
			this.removeAllViews();
		}
		this.createDots(dotCount);
		DotContainer.this.invalidate();
	}

	private void createDots(int dotCount) {
		// A count of 1 or less creates no dots and leaves the array untouched.
		if (dotCount > 1) {
			dots = null;
			dots = new ImageView[dotCount];
			Context context = getContext();
			float density = context.getResources().getDisplayMetrics().density;
			// Converts the 4 dp spacing to pixels, rounding to nearest: at density 2.0, 4 * 2 +
			// 0.5 = 8.5 truncates to 8 px, used as both the left and the right margin.
			int spacing = (int) (dotSpacingDp * density + 0.5f);

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.CENTER;
			lp.setMargins(spacing, 0, spacing, 0);

			for (int i = 0; i < dotCount; i++) {
				dots[i] = new ImageView(getContext());
				dots[i].setLayoutParams(lp);

				// Only the first dot starts selected.
				if (i != 0) {
					// unselected dot
					dots[i].setBackgroundResource(2131231049);
				} else {
					if (useAltDotStyle) {
						// selected dot, alternative style
						dots[i].setBackgroundResource(2131231047);
					} else {
						// selected dot
						dots[i].setBackgroundResource(2131231050);
					}
				}
				this.addView(dots[i]);
			}
		}
	}

	private void setupLayout() {
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		setLayoutParams(lp);

		setBackgroundColor(Color.TRANSPARENT);
		setGravity(Gravity.CENTER);
		setOrientation(LinearLayout.HORIZONTAL);

		this.createDots(dotCount);
	}

	public void setSelectedPosition(int position) {
		// Positions outside the built dots, or any position before dots exist, are ignored and
		// leave the current highlight.
		if (dots == null || position < 0 || position >= dots.length) {
			return;
		}

		for (int i = 0; i < dots.length; i++) {
			if (position != i) {
				dots[i].setBackgroundResource(2131231049);
			} else {
				if(useAltDotStyle ) {
					dots[i].setBackgroundResource(2131231047);
				} else {
					dots[i].setBackgroundResource(2131231050);
				}
			}
		}

		selectedPosition = position;
	}
}
