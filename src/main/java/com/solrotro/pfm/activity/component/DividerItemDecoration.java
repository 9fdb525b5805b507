/*
 * Draws a themed divider between the rows of a RecyclerView that uses a LinearLayoutManager, in
 * either orientation. The constructor resolves android:attr/listDivider from the given attributes.
 * getItemOffsets reserves divider-thick space before every item but the first. onDraw paints the
 * drawable across the padded width or height for the attached children. With no divider drawable,
 * neither method adds anything, and any other layout manager raises IllegalStateException.
 */
package com.solrotro.pfm.activity.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hooks.android.StringTable;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
	private Drawable divider;

	/**
	 * A one-entry attribute array, so index 0 in the constructor reads listDivider.
	 */
	private static final int[] ATTRS = { android.R.attr.listDivider };

	/**
	 * when false, the first item is skipped so that the recycler view's top border is not drawn
	 */
	private boolean skipFirst = false;

	/**
	 * when true, a divider is also drawn below the last item
	 */
	private boolean drawLast = false;

	public DividerItemDecoration(Context context, AttributeSet atrributeSet) {
		final TypedArray styledAttributes = context.obtainStyledAttributes(atrributeSet, ATTRS);
		divider = styledAttributes.getDrawable(0);
		// The TypedArray goes back to the pool once the drawable is read and must not be used
		// after this.
		styledAttributes.recycle();
	}

	@Override
	public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
		super.getItemOffsets(rect, view, recyclerView, state);

		if (divider == null) {
			return;
		}

		// Position 0 gets no gap, and neither does a view not bound to an adapter position (-1).
		if (recyclerView.getChildPosition(view) <= 0) {
			return;
		}

		if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
			throw new IllegalStateException(StringTable.get(14493));
		}

		final int orientation = ((LinearLayoutManager)recyclerView.getLayoutManager()).getOrientation();

		if (orientation == LinearLayoutManager.VERTICAL) {
			// The space equals the divider thickness that onDraw paints just above each child.
			rect.top = divider.getIntrinsicHeight();
		} else {
			rect.left = divider.getIntrinsicWidth();
		}

	}

	@Override
	public final void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
		if (divider == null) {
			super.onDraw(canvas, recyclerView, state);
			return;
		}

		if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
			throw new IllegalStateException(StringTable.get(14494));
		}

		final int orientation = ((LinearLayoutManager)recyclerView.getLayoutManager()).getOrientation();

		int left = 0;
		int top = 0;
		int right = 0;
		int bottom = 0;

		final int thickness;
		final int size = recyclerView.getChildCount();

		if (orientation == LinearLayoutManager.VERTICAL) {
			thickness = divider.getIntrinsicHeight();
			// Vertical dividers span between the left and right padding, e.g. width 400 with 16
			// padding on each side gives 16..384.
			left = recyclerView.getPaddingLeft();
			right = recyclerView.getWidth() - recyclerView.getPaddingRight();
		} else {
			thickness = divider.getIntrinsicWidth();
			top = recyclerView.getPaddingTop();
			bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();
		}

		// These indices count attached child views, not adapter positions, so the skipped child is
		// whichever row is laid out first, which is not necessarily item 0.
		int startChild = 0;
		if (!skipFirst) {
			startChild = 1;
		}

		for (int i = startChild; i < size; ++i) {
			final View child = recyclerView.getChildAt(i);
			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();

			if (orientation == LinearLayoutManager.VERTICAL) {
				// Worked example: child top 120, topMargin 8 and thickness 2 give bounds top 112,
				// bottom 114.
				top = child.getTop() - params.topMargin;
				bottom = top + thickness;
			} else {
				left = child.getLeft() - params.leftMargin;
				right = left + thickness;
			}

			divider.setBounds(left, top, right, bottom);
			divider.draw(canvas);
		}

		// The size > 0 check guards getChildAt(size - 1) when no children are attached.
		if (drawLast && size > 0) {
			// draw the line on the last child as well
			final View child = recyclerView.getChildAt(size - 1);
			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
			if (orientation == LinearLayoutManager.VERTICAL) {
				// Placed just past the last child's bottom margin, outside any space that
				// getItemOffsets reserves.
				top = child.getBottom() + params.bottomMargin;
				bottom = top + thickness;
			} else {
				left = child.getRight() + params.rightMargin;
				right = left + thickness;
			}
			divider.setBounds(left, top, right, bottom);
			divider.draw(canvas);
		}
	}

}
