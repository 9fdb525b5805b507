/*
 * Extends ListView with a section index bar along the right edge and a large centered preview of
 * the touched section, both drawn over the rows. Their state, geometry and labels live in a
 * SectionScroller that every method here shares: setFastScrollEnabled creates or drops it,
 * setAdapter gives it the adapter's sections, onLayout sizes the bar once, draw paints from it,
 * and the touch methods update its current section and move the list selection. While its state is
 * 0, drawing and touch capture are both skipped.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

import core.SectionScroller;

public class IndexableListView extends ListView {

	// No initializers: the ListView constructor already calls setFastScrollEnabled with the
	// layout's fastScrollEnabled value, and an initializer would reset it afterwards.
	private boolean fastScrollEnabled;
	/**
	 * Null while fast scroll is off; a fling can also create it later while fast scroll is
	 * enabled.
	 */
	private SectionScroller sectionScroller;
	private GestureDetector gestureDetector = null;

	public IndexableListView(Context context) {
		super(context);
	}

	public IndexableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public IndexableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean isFastScrollEnabled() {
		return fastScrollEnabled;
	}

	@Override
	public void setFastScrollEnabled(boolean enabled) {
		fastScrollEnabled = enabled;
		if (fastScrollEnabled) {
			if (sectionScroller == null)
				sectionScroller = new SectionScroller(getContext(), this);
		} else {
			// Dropping the scroller while the bar is being dragged (state 2) first moves it to
			// state 3, as lifting the finger would.
			if (sectionScroller != null) {
				if (sectionScroller.state == 2)
					sectionScroller.setState(3);
				sectionScroller = null;
			}
		}
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		// Drawn after super.draw so the bar sits above the rows. Its alpha is alphaRate times 64,
		// so a rate of 1 gives 64 of 255.
		if (sectionScroller != null && sectionScroller.state != 0) {
			Paint indexBarPaint = new Paint();
			indexBarPaint.setColor(Color.BLACK);
			indexBarPaint.setAlpha((int) (sectionScroller.alphaRate * 64.0F));
			indexBarPaint.setAntiAlias(true);
			float indexBarRadius = sectionScroller.density * 5.0F;
			canvas.drawRoundRect(sectionScroller.indexBarRect, indexBarRadius, indexBarRadius, indexBarPaint);

			String[] sections = sectionScroller.sections;
			if (sections != null && sections.length > 0) {
				// large preview of the touched section in the middle of the list
				if (sectionScroller.currentSection >= 0) {
					Paint previewPaint = new Paint();
					previewPaint.setColor(Color.BLACK);
					previewPaint.setAlpha(96);
					previewPaint.setAntiAlias(true);
					previewPaint.setShadowLayer(3.0F, 0.0F, 0.0F, Color.argb(64, 0, 0, 0));
					Paint previewTextPaint = new Paint();
					previewTextPaint.setColor(Color.WHITE);
					previewTextPaint.setAntiAlias(true);
					previewTextPaint.setTextSize(sectionScroller.scaledDensity * 50.0F);
					float previewTextWidth = previewTextPaint.measureText(sectionScroller.sections[sectionScroller.currentSection]);
					// The preview is a square whose side is the text height plus padding on both
					// sides. It is centered by halving the space left over; e.g. a 480-wide list
					// and a 100-pixel square give a left edge of 190.
					float previewSize = sectionScroller.previewPadding * 2.0F + previewTextPaint.descent() - previewTextPaint.ascent();
					float previewLeft = (sectionScroller.listViewWidth - previewSize) / 2.0F;
					float previewTop = (sectionScroller.listViewHeight - previewSize) / 2.0F;
					RectF previewRect = new RectF(previewLeft, previewTop, previewLeft + previewSize, previewTop + previewSize);
					float previewRadius = sectionScroller.density * 5.0F;
					canvas.drawRoundRect(previewRect, previewRadius, previewRadius, previewPaint);
					// x centers the measured text width in the square; ascent is negative, so
					// subtracting it puts the baseline one ascent below the top padding.
					canvas.drawText(sectionScroller.sections[sectionScroller.currentSection],
							previewRect.left + (previewSize - previewTextWidth) / 2.0F - 1.0F,
							previewRect.top + sectionScroller.previewPadding - previewTextPaint.ascent() + 1.0F, previewTextPaint);
				}

				Paint indexPaint = new Paint();
				indexPaint.setColor(Color.WHITE);
				indexPaint.setAlpha((int) (sectionScroller.alphaRate * 255.0F));
				indexPaint.setAntiAlias(true);
				indexPaint.setTextSize(sectionScroller.scaledDensity * 12.0F);
				// Divides the bar height, less both margins, evenly among the sections; e.g. a
				// 780-pixel bar, a 10-pixel margin and 26 sections give 760 / 26 ≈ 29.2 pixels per
				// label. paddingTop then centers the text in each slot.
				float sectionHeight = (sectionScroller.indexBarRect.height() - sectionScroller.indexBarMargin * 2.0F)
						/ sectionScroller.sections.length;
				float paddingTop = (sectionHeight - (indexPaint.descent() - indexPaint.ascent())) / 2.0F;
				for (int i = 0; i < sectionScroller.sections.length; i++) {
					float paddingLeft = (sectionScroller.indexBarWidth - indexPaint.measureText(sectionScroller.sections[i])) / 2.0F;
					canvas.drawText(sectionScroller.sections[i], sectionScroller.indexBarRect.left + paddingLeft,
							sectionScroller.indexBarRect.top + sectionScroller.indexBarMargin + i * sectionHeight + paddingTop - indexPaint.ascent(),
							indexPaint);
				}
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Touches on the showing index bar are taken from the child rows and handled in
		// onTouchEvent below.
		if (sectionScroller != null && sectionScroller.state != 0 && sectionScroller.contains(ev.getX(), ev.getY()))
			return true;
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (sectionScroller != null) {
			// Cases that return true skip the gesture detector and super, so the list does not
			// scroll while the finger is on the bar.
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				if (sectionScroller.state != 0) {
					if (sectionScroller.contains(ev.getX(), ev.getY())) {
						sectionScroller.setState(2);
						sectionScroller.indexing = true;
						// sectionAt maps y to a section, and the indexer turns that section into
						// an adapter position; only setAdapter supplies the indexer.
						sectionScroller.currentSection = sectionScroller.sectionAt(ev.getY());
						sectionScroller.listView.setSelection(sectionScroller.indexer.getPositionForSection(sectionScroller.currentSection));
						return true;
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				// Setting currentSection to -1 hides the preview, since draw needs a value of 0 or
				// more. UP still falls through to the detector and super.
				if (sectionScroller.indexing) {
					sectionScroller.indexing = false;
					sectionScroller.currentSection = -1;
				}
				if (sectionScroller.state == 2)
					sectionScroller.setState(3);
				break;
			case MotionEvent.ACTION_MOVE:
				if (sectionScroller.indexing) {
					// Moves outside the bar keep the last section but are still consumed while
					// indexing.
					if (sectionScroller.contains(ev.getX(), ev.getY())) {
						sectionScroller.currentSection = sectionScroller.sectionAt(ev.getY());
						sectionScroller.listView.setSelection(sectionScroller.indexer.getPositionForSection(sectionScroller.currentSection));
					}
					return true;
				}
				break;
			}
		}

		// The detector is created on first touch. A fling creates the scroller if none exists,
		// but only while fast scroll is enabled.
		if (gestureDetector == null) {
			gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
				@Override
				public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
					// From state 0 a fling moves to state 1; in state 3 it calls setState(3)
					// again, and other states are left as they are.
					if (sectionScroller != null) {
						if (sectionScroller.state == 0) {
							sectionScroller.setState(1);
						} else if (sectionScroller.state == 3) {
							sectionScroller.setState(3);
						}
					} else if (fastScrollEnabled) {
						// A scroller created here gets no indexer or sections until setAdapter
						// runs again, so enable fast scroll before setting the adapter.
						sectionScroller = new SectionScroller(getContext(), IndexableListView.this);
						if (sectionScroller.state == 0) {
							sectionScroller.setState(1);
						} else if (sectionScroller.state == 3) {
							sectionScroller.setState(3);
						}
					}
					return super.onFling(e1, e2, velocityX, velocityY);
				}
			});
		}
		gestureDetector.onTouchEvent(ev);
		return super.onTouchEvent(ev);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// The cast requires getSections to return a String[]. An adapter that is not a
		// SectionIndexer leaves the earlier indexer and sections in place.
		if (sectionScroller != null && adapter instanceof SectionIndexer) {
			sectionScroller.indexer = (SectionIndexer) adapter;
			sectionScroller.sections = (String[]) sectionScroller.indexer.getSections();
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (sectionScroller != null) {
			// Geometry is computed only while listViewHeight is 0 or less, so it is fixed at the
			// first layout after the scroller exists. E.g. width 480, height 800, margin 10 and
			// bar width 20 give the rect from (450,10) to (470,790).
			if (sectionScroller.listViewHeight <= 0) {
				int width = r - l;
				int height = b - t;
				sectionScroller.listViewWidth = width;
				sectionScroller.listViewHeight = height;
				float margin = sectionScroller.indexBarMargin;
				// index bar sits along the right edge of the list
				sectionScroller.indexBarRect = new RectF(width - margin - sectionScroller.indexBarWidth,
						margin, width - margin, height - margin);
			}
		}
	}
}
