/*
 * Draws the columns held by GraphView either as stacked segments (HORIZANTAL_BAR) or as
 * side-by-side bars (VERTICAL_BAR), using GradientDrawable resources sized to each entry.
 * computeBarPositions fills each entry's top and centerX first. onDraw then writes back width and
 * height, and onTouchEvent later uses them for hit-testing. A touch on an entry records the
 * selected column, index and bubble position, and drawBubbles renders the bubble on the next draw.
 * In stacked mode colors come from a palette sized to the distinct keys, and computeRange scales
 * to the largest column total.
 */
package com.solrotro.widget.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

import common.ColorGenerator;

public final class BarGraphView extends GraphView {
	  /**
	   * Defaults to side-by-side bars; setGraphType switches the mode.
	   */
	  protected GraphType graphType = GraphType.VERTICAL_BAR;
	  private int barSpacing;
	  private Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	  protected Paint barPaint;
	  private int touchExtra = 0;

	  public enum GraphType {
	    HORIZANTAL_BAR,
	    VERTICAL_BAR
	  }

	  public BarGraphView(Context c) {
	    super(c);

	    // Sizes in dp: 5 dp between side-by-side bars, 20 dp of extra touch area below a bar and 2
	    // dp of column padding, e.g. 10, 40 and 4 pixels at density 2.
	    barSpacing = (int) (5.0f * getResources().getDisplayMetrics().density);
	    gradientPaint.setStyle(Paint.Style.FILL);

	    barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	    barPaint.setColor(Color.WHITE);
	    barPaint.setStyle(Paint.Style.FILL);
	    barPaint.setAlpha(50);

	    touchExtra = (int) (20.0f * getResources().getDisplayMetrics().density);
	    this.setColumnPadding((int) (2.0f * getResources().getDisplayMetrics().density));
	  }

	  @Override
	  protected final void onDraw(Canvas canvas) {
	    super.onDraw(canvas);

	    if (this.columns != null) {
	      computeBarPositions();

	      if (GraphType.HORIZANTAL_BAR == this.graphType) {
	        int start = colors.length;

	        // Baseline where every bar ends: the view height minus the bottom padding and the
	        // label area.
	        int startYPos = this.getHeight() - this.bottomPadding - this.labelAreaHeight;

	        int x;
	        x = this.originX + this.leftPadding;

	        int stripWidthIfOnlyOneColumn = this.columnWidth - this.columnPadding * 2;
	        int size = 0;
	        List<String> distinctKeys = new ArrayList<String>();
	        // Counts the distinct non-null keys across all columns, leaving out one key taken from
	        // the string table, so the palette gets one color per series; a repeated key is
	        // counted once.
	        for (int i = 0; i < this.columns.size(); i += 1) {
	          for (int j = 0; j < this.columns.get(i).entries.size(); j++) {
	            String toCheck = this.columns.get(i).entries.get(j).key;
	            if (toCheck != null) {
	              if (!toCheck.equals(StringTable.get(23859))) {
	                if (!distinctKeys.contains(this.columns.get(i).entries.get(j).key)) {
	                  distinctKeys.add(this.columns.get(i).entries.get(j).key);
	                }
	              }
	            }
	          }
	        }

	        size = distinctKeys.size();
	        colors = ColorGenerator.generate(size);

	        for (int i = 0; i < this.columns.size(); i++) {
	          ArrayList<GraphView.Entry> data = this.columns.get(i).entries;
	          ArrayList<Entry> dt = new ArrayList<BarGraphView.Entry>();
	          // dt is a new list, so reordering it leaves the column's own list unchanged. It
	          // holds the same Entry objects, so the width, height and top set below are kept on
	          // them.
	          dt.addAll(data);
	          // Set when any entry in the column has a particular key from the string table. It
	          // changes how lookupColor picks colors and, for exactly two entries, reverses their
	          // stacking order.
	          boolean isCCYTLTemp = false;
	          for (Entry values : dt) {
	            if (values.key != null && values.key.equals(StringTable.get(23860))) {
	              isCCYTLTemp = true;
	            }
	          }

	          for (int j = 0; j < dt.size(); j++) {
	            dt.get(j).color = lookupColor(dt.get(j).key, isCCYTLTemp);
	          }
	          if (isCCYTLTemp && dt.size() == 2) {
	            ArrayList<GraphView.Entry> dt2 = new ArrayList<BarGraphView.Entry>();
	            dt2.addAll(dt);
	            dt.clear();
	            dt.add(dt2.get(1));
	            dt.add(dt2.get(0));
	          }
	          // stack the bars of one column on top of each other
	          int lastScaledY = startYPos;
	          // Each entry's height is its distance from the baseline, and its top is raised by
	          // the height already stacked. E.g. with baseline 500 and tops 400 and 450, the first
	          // keeps top 400 (height 100), and the second moves to 350 (height 50), so it sits on
	          // the first.
	          for (int j = 0; j < dt.size(); j++) {
	            dt.get(j).width = stripWidthIfOnlyOneColumn;
	            dt.get(j).height = startYPos - dt.get(j).top;
	            dt.get(j).top = dt.get(j).top - (startYPos - lastScaledY);
	            dt.get(j).centerX = (x + stripWidthIfOnlyOneColumn / 2) + this.columnPadding + 1;

	            lastScaledY = dt.get(j).top;
	          }

	          // Each rectangle runs from its top down to the baseline. Drawing from the last,
	          // highest entry downward lets each lower segment paint over the part of the taller
	          // rectangles behind it.
	          for (int j = dt.size() - 1; j >= 0; j--) {

	            final Entry v = dt.get(j);

	            int color = v.color;

	            gradientPaint.setShader(new LinearGradient(0, v.top, 0, startYPos, color, color,
	                Shader.TileMode.MIRROR));

	            Drawable d = (GradientDrawable) getResources().getDrawable(2131230825);
	            // The topmost segment uses a different drawable from the ones below it. Entries
	            // with blankColor get a separate drawable that is left untinted; all others are
	            // tinted with their color.
	            if (j == dt.size() - 1) {
	              d = (GradientDrawable) getResources().getDrawable(2131230825);
	            } else {
	              d = (GradientDrawable) getResources().getDrawable(2131230832);
	            }
	            if (v.color == blankColor) {
	              d = (GradientDrawable) getResources().getDrawable(
	                  2131230827);
	            } else {
	              ((GradientDrawable) d).setColor(color);
	            }

	            RectF rect = new RectF((float) (v.centerX - v.width / 2), v.top, (float) v.centerX
	                + v.width / 2, startYPos);
	            d.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
	            d.draw(canvas);

	          }

	          // The next column starts one columnWidth to the right.
	          x = x + this.columnWidth;
	        }
	      } else {
	        int startYPos = this.getHeight() - this.bottomPadding - this.labelAreaHeight;

	        for (int i = 0; i < this.columns.size(); i++) {
	          ArrayList<GraphView.Entry> data = this.columns.get(i).entries;

	          if (data.size() <= 0)
	            break;

	          // Column width minus both paddings and the gaps between bars, split evenly: width
	          // 100, padding 4, spacing 10 and three entries give (100 - 8 - 20) / 3 = 24.
	          int stripWidth = (int) ((this.columnWidth - this.columnPadding * 2 - (this.barSpacing * (data
	              .size() - 1))) / data.size());

	          for (int j = 0; j < data.size(); j++) {
	            Entry v = data.get(j);

	            // Only positive amounts are sized and drawn; zero and negative entries keep their
	            // earlier width and height.
	            if (v.amount.compareTo(BigDecimal.ZERO) > 0) {
	              v.width = stripWidth;
	              v.height = startYPos - v.top;

	              Drawable d = null;

	              // The drawable depends on how many bars share the column and on the bar's
	              // position. With four or more bars, an index j above 0 that divides the count
	              // selects one resource, and every other index selects another.
	              if (data.size() == 1) {
	                d = (GradientDrawable) getResources().getDrawable(2131230826);
	              } else if (data.size() == 2) {
	                if (j == 0) {
	                  d = (GradientDrawable) getResources().getDrawable(
	                      2131230827);
	                } else if (j == 1) {
	                  d = (GradientDrawable) getResources().getDrawable(2131230828);
	                }
	              } else if (data.size() == 3) {
	                if (j == 0) {
	                  d = (GradientDrawable) getResources().getDrawable(2131230831);
	                } else if (j == 1) {
	                  d = (GradientDrawable) getResources().getDrawable(2131230830);
	                } else if (j == 2) {
	                  d = (GradientDrawable) getResources().getDrawable(2131230829);
	                }
	              } else {
	                if (j > 0 && data.size() % j == 0) {
	                  d = (GradientDrawable) getResources().getDrawable(2131230828);
	                } else {
	                  d = (GradientDrawable) getResources().getDrawable(
	                      2131230827);
	                }
	              }

	              RectF rect = new RectF((float) (v.centerX - v.width / 2), v.top, (float) v.centerX
	                  + v.width / 2, startYPos);

	              d.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
	              d.draw(canvas);

	            }
	          }
	        }
	      }

	      if (this.bubbleVisible) {
	        drawBubbles(canvas);
	      }
	    }
	  }

	  /**
	   * @param barSpacing
	   *          barspacing between each bar
	   */
	  public final void setPaddingBetweenGraphsOnEachColumn(int barSpacing) {
	    this.barSpacing = barSpacing;
	  }

	  public final void setGraphType(final GraphType graphType) {
	    this.graphType = graphType;
	  }

	  @Override
	  public final boolean onTouchEvent(MotionEvent event) {
	    if (this.touchEnabled) {
	      if (event.getAction() == MotionEvent.ACTION_DOWN) {
	        final float X = event.getX();
	        final float Y = event.getY();

	        if (this.columns != null && this.columns.size() > 0) {
	          boolean over = false;
	          int index = 0;
	          float currX = 0;
	          float currY = 0;
	          int column = 0;

	          for (int i = 0; i < this.columns.size(); i++) {
	            ArrayList<GraphView.Entry> data = this.columns.get(i).entries;

	            for (int j = 0; j < data.size(); j++) {
	              GraphView.Entry v = data.get(j);

	              // The hit area spans the bar's width, using the rounded half-width, and runs
	              // from its top to touchExtra pixels below its bottom.
	              if ((X > v.centerX - (int) (v.width / 2 + 0.5f))
	                  && (X < v.centerX + (int) (v.width / 2 + 0.5f)) && (Y > v.top)
	                  && (Y < (v.top + v.height + this.touchExtra))) {
	                currX = v.centerX - 1;
	                currY = v.top + 5;
	                index = j;
	                column = i;
	                over = true;
	                // The break only leaves the inner loop, so a match in a later column replaces
	                // an earlier one.
	                break;
	              }
	            }
	          }

	          // The bubble state changes and the view redraws only when visibility or position
	          // differ, so repeated taps on the same bar cause no redraw.
	          if (this.bubbleVisible != over || currX != this.bubbleX || currY != this.bubbleY) {
	            this.bubbleVisible = over;
	            this.bubbleX = currX;
	            this.bubbleY = currY;
	            this.selectedColumn = column;
	            this.selectedIndex = index;
	            this.invalidate();
	          }
	        }
	      }
	    }
	    // Returning false leaves the touch unconsumed, so later events of the same gesture are not
	    // delivered to this view.
	    return false;
	  }

	  @Override
	  public final int getEntryColor(GraphView.Entry v) {

	    // In stacked mode each series is colored by its key; otherwise all entries share one color
	    // parsed from the string table.
	    if (this.graphType == GraphType.HORIZANTAL_BAR)
	      return colorForKey(v.key);

	    return Color.parseColor(StringTable.get(23858));
	  }

	  @Override
	  public final void computeRange() {
	    // Bars always start from zero. In stacked mode the maximum is the largest column total,
	    // since segments add up, before GraphView computes the rest of the range.
	    this.minValue = 0;

	    if (GraphType.HORIZANTAL_BAR == graphType) {
	      this.maxValue = this.maxColumnTotal().doubleValue();
	    }

	    super.computeRange();
	  }

	}
