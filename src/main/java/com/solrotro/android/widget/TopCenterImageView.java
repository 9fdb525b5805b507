package com.solrotro.android.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Scales the drawable uniformly to the view width and pins it at the top-left, so a taller image
 * is cropped at the bottom.
 */
public class TopCenterImageView extends AppCompatImageView
{
	public TopCenterImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		// The image matrix is applied only with the MATRIX scale type.
		setScaleType(ScaleType.MATRIX);
	}

	public TopCenterImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	public TopCenterImageView(Context context)
	{
		super(context);
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	protected boolean setFrame(int l, int t, int r, int b)
	{
		final Drawable drawable = getDrawable();
		if (drawable == null)
		{
			return super.setFrame(l, t, r, b);
		}

		Matrix imageMatrix = getImageMatrix();
		// getWidth still returns the width before this frame change, so the new width comes from
		// the frame bounds. For example, a width of 1080 with an intrinsic width of 540 gives a
		// factor of 2.0.
		float scaleFactor = (float) (r - l) / (float) drawable.getIntrinsicWidth();
		imageMatrix.setScale(scaleFactor, scaleFactor, 0, 0);
		setImageMatrix(imageMatrix);

		return super.setFrame(l, t, r, b);
	}
}
