/*
 * Animates a view's width by rewriting its layout params on each frame: FILL grows it from 0 to
 * targetWidth, SHORTEN shrinks it from targetWidth to 0, and willChangeBounds reports that bounds
 * change.
 */
package com.solrotro.pfm.view.collapsiblelayout;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ResizeWidthAnim extends Animation {
	public enum OperationType {
		FILL, SHORTEN
	}

	int targetWidth;
	View view;
	OperationType operation;

	public ResizeWidthAnim(View view, int targetWidth, OperationType operation) {
		this.targetWidth = targetWidth;
		this.view = view;
		this.operation = operation;
	}

	@Override
	protected final void applyTransformation(float interpolatedTime,
											 Transformation t) {
		if (operation == OperationType.FILL) {
			// Example: with targetWidth 200 at time 0.25, FILL sets 50 and SHORTEN sets 150.
			final int newWidth = (int) (targetWidth * interpolatedTime);
			view.getLayoutParams().width = newWidth;
			view.requestLayout();
		} else {
			final int newWidth = (int) (targetWidth * (1 - interpolatedTime));
			view.getLayoutParams().width = newWidth;
			view.requestLayout();
		}
	}

	@Override
	public final void initialize(int width, int height, int parentWidth,
								 int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
	}

	@Override
	public final boolean willChangeBounds() {
		return true;
	}
}
