/*
 * Draws an interactive ring chart: each value becomes a coloured arc, and a text label in the
 * middle shows the selected entry. PieGraph is a square ViewGroup that lays two children over the
 * same square. Ring draws the arcs, works out every arc's angles on its first draw, picks a slice
 * from the angle of a tap and animates itself so the selected slice's middle sits at a rest angle
 * set by direction. LabelView, on top, draws the selected slice's label and turns a tap inside its
 * small centre circle into a one-step rotation. Both children read and write the outer fields
 * slices, selectedIndex, hasPlaceholder and rotationSettled.
 */
package com.solrotro.widget.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import hooks.android.StringTable;

import o.readResolveFallback;

public class PieGraph
  extends ViewGroup
{
  /**
   * Filled from readResolveFallback.getColors when the ring first computes its slices; entry i
   * becomes the colour of slice i.
   */
  private int[] colorList;
  private Direction direction = Direction.CENTER;
  private int frameWidthDp = 10;
  /**
   * True once the computing draw has added an extra slice because every value was zero or less;
   * the last list entry is then not a real value, and getSliceCount leaves it out.
   */
  private boolean hasPlaceholder = false;
  private ArrayList<Slice> slices;
  private LabelView labelView = null;
  protected OnSelectionChangedListener listener;
  private int measuredSize;
  private Ring ring = null;
  private Rotation rotation = null;
  /**
   * False while a ring rotation animation runs; LabelView draws no text until the animation end
   * sets it back to true.
   */
  private boolean rotationSettled = true;
  private int selectedIndex = 0;
  /**
   * Once true, Ring.onDraw skips recomputing colours and angles and only redraws; nothing in this
   * class sets it back to false.
   */
  private boolean slicesComputed = false;
  
  public PieGraph(Context paramContext)
  {
    super(paramContext);
    init(paramContext);
  }
  
  public PieGraph(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    init(paramContext);
  }
  
  private void init(Context paramContext)
  {
    this.ring = new Ring(paramContext);
    this.labelView = new LabelView(paramContext);
    addView(this.ring);
    // Converts the frame width from dp to pixels: 10 dp at density 2.0 gives 20 px, which
    // LabelView uses to shrink its radius.
    this.labelView.setFrameWidth((int)(this.frameWidthDp * getResources().getDisplayMetrics().density));
    addView(this.labelView);
  }
  
  /**
   * Counts real slices: the list size, minus one when a placeholder was added, and never below 0.
   * Four entries with a placeholder give 3; a null or empty list gives 0.
   */
  private int getSliceCount()
  {
    int j = 0;
    int i = j;
    if (this.slices != null)
    {
      i = j;
      if (this.slices.size() > 0)
      {
        i = this.slices.size();
        j = i;
        if (this.hasPlaceholder) {
          j = i - 1;
        }
        i = j;
        if (j <= 0) {
          i = 0;
        }
      }
    }
    return i;
  }
  
  @Override
  protected void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    // Half the content width less 20 px, divided as an int before the float conversion: width 300
    // with 10 px padding on each side gives (300-20-20)/2 = 130. Both children get the same square
    // of side 2f, placed at the top-left padding, so their centres line up.
    float f = (getWidth() - getPaddingLeft() - getPaddingRight() - 20) / 2;
    paramInt1 = (int)(getPaddingLeft() + f);
    paramInt2 = (int)(getPaddingTop() + f);
    paramInt3 = (int)f;
    this.labelView.layout((int)(paramInt1 - f), (int)(paramInt2 - f), (int)(paramInt1 + f), (int)(paramInt2 + f));
    this.ring.layout(paramInt1 - paramInt3, paramInt2 - paramInt3, paramInt1 + paramInt3, paramInt2 + paramInt3);
  }
  
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
    // An UNSPECIFIED side counts as 0. The view is square with the smaller side: exactly 600 wide
    // and at most 800 high gives 600 x 600.
    int height = (heightMode != View.MeasureSpec.AT_MOST) && (heightMode != View.MeasureSpec.EXACTLY) ? 0 : heightSize;
    int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
    int size = Math.min((widthMode == View.MeasureSpec.AT_MOST) || (widthMode == View.MeasureSpec.EXACTLY) ? widthSize : 0, height);
    this.measuredSize = size;
    setMeasuredDimension(size, size);
  }
  
  /**
   * Only takes effect until the ring's computing draw, which replaces the array whenever the slice
   * list is non-null.
   */
  public void setColorList(int[] paramArrayOfInt)
  {
    this.colorList = paramArrayOfInt;
  }
  
  public void setDirection(Direction paramDirection)
  {
    this.direction = paramDirection;
  }
  
  /**
   * Reduced modulo the slice count on the computing draw, so 5 with 3 slices selects index 2.
   */
  public void setInitialIndex(int paramInt)
  {
    this.selectedIndex = paramInt;
  }
  
  public void setOnSelectionChangedListener(OnSelectionChangedListener paramOnSelectionChangedListener)
  {
    this.listener = paramOnSelectionChangedListener;
  }
  
  /**
   * Null lets rotateBy take the shorter way round and makes a centre tap step clockwise; a set
   * value fixes the direction of every animated turn.
   */
  public void setRotation(Rotation paramRotation)
  {
    this.rotation = paramRotation;
  }
  
  final class LabelView
    extends View
  {
    private int centerX;
    private int centerY;
    private int frameWidth = 10;
    private int padding = 2;
    private int radius;
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textSize;
    private int touchRadius;
    
    public LabelView(Context paramContext)
    {
      super(paramContext);
      this.textPaint.setDither(true);
      this.textPaint.setStyle(Paint.Style.FILL);
      this.textPaint.setAntiAlias(true);
      this.textPaint.setColor(Color.BLACK);
      this.textPaint.setTypeface(Typeface.create(StringTable.getString(2835), Typeface.NORMAL));
    }
    
    public final void setFrameWidth(int paramInt)
    {
      this.frameWidth = paramInt;
    }
    
    @Override
    protected final void onDraw(Canvas paramCanvas)
    {
      super.onDraw(paramCanvas);
      // The text is skipped while the ring is turning, and also when there are no slices, because
      // get(selectedIndex) needs a non-empty list.
      if ((PieGraph.this.rotationSettled) && (PieGraph.this.slices != null) && (PieGraph.this.slices.size() > 0))
      {
        Rect localRect = new Rect();
        String str = StringTable.getString(2836) + PieGraph.this.slices.get(PieGraph.this.selectedIndex).label;
        this.textPaint.getTextBounds(str, 0, str.length(), localRect);
        // Text width and height from its bounds; these centre the text horizontally and put the
        // baseline half a text height below the chosen point.
        int i = localRect.right - localRect.left;
        int j = localRect.bottom - localRect.top;
        // Integer division happens before the float conversion: radius 125 gives k = 62.
        float k = this.radius / 2;
        float f1;
        float f2;
        // Position the label relative to the center according to the direction
        switch (PieGraph.this.direction)
        {
        case RIGHT: 
          // The text starts k to the right of the centre and is centred vertically.
          f1 = k + this.centerX;
          f2 = this.centerY + j / 2;
          break;
        case TOP: 
          f1 = this.centerX - i / 2;
          f2 = this.centerY - k;
          break;
        case BOTTOM: 
          f1 = this.centerX - i / 2;
          // Moves the baseline a full text height below centreY + k, so the top of the text sits
          // about k below the centre.
          f2 = j + (this.centerY + k);
          break;
        case LEFT: 
        case CENTER: 
          f1 = this.centerX - i / 2;
          f2 = this.centerY + j / 2;
          break;
        default: 
          f1 = 0.0F;
          f2 = 0.0F;
        }
        paramCanvas.drawText(str, f1, f2, this.textPaint);
      }
    }
    
    @Override
    protected final void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
    {
      super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
      this.centerX = (getWidth() / 2);
      this.centerY = (getHeight() / 2);
      // Radius is half the width less half the frame: width 260 with a 20 px frame gives 130 - 10
      // = 120, text size 60 (never below 10), and touchRadius = 120/3 - 2/2 = 39.
      this.radius = (getWidth() / 2);
      this.radius -= this.frameWidth / 2;
      this.textSize = (this.radius / 2);
      if (this.textSize < 10) {
        this.textSize = 10;
      }
      this.textPaint.setTextSize(this.textSize);
      this.touchRadius = ((int)(this.radius / 3 - this.padding / 2));
    }
    
    @Override
    public final boolean onTouchEvent(MotionEvent paramMotionEvent)
    {
      float f1 = paramMotionEvent.getX();
      float f2 = paramMotionEvent.getY();
      float f3 = f1 - this.centerX;
      float f4 = f2 - this.centerY;
      // The view claims DOWN only inside the centre circle, so touches further out go on to the
      // ring underneath.
      if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
        return this.touchRadius * this.touchRadius >= f3 * f3 + f4 * f4;
      }
      if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP)
      {
        // An UP inside the centre circle steps the ring one slice in the configured rotation
        // direction; an UP outside is not consumed.
        if (this.touchRadius * this.touchRadius >= f3 * f3 + f4 * f4)
        {
          Rotation localRotation = PieGraph.this.rotation;
          PieGraph.this.ring.rotate(localRotation);
          return true;
        }
        return false;
      }
      return super.onTouchEvent(paramMotionEvent);
    }
  }
  
  /**
   * Draws the slices as stroked arcs and selects one by tap or by step, turning itself with a
   * RotateAnimation. Angles follow the maths convention, counterclockwise from the positive x axis
   * with y up, and each slice's arc spans from startAngle - sweepAngle up to startAngle.
   */
  final class Ring
    extends View
  {
    /**
     * Rest angle where the selected slice's middle is placed; set from direction on the computing
     * draw.
     */
    float angle;
    boolean animating = false;
    private RectF bounds = null;
    private int centerX;
    private int centerY;
    /**
     * Total rotation applied by animations so far, in RotateAnimation degrees, clockwise positive
     * on screen; each new animation starts from it.
     */
    private float currentAngle = 0.0F;
    float drawAngle;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int radius;
    
    public Ring(Context paramContext)
    {
      super(paramContext);
      this.paint.setDither(true);
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setAntiAlias(true);
      this.paint.setStrokeWidth(15.0F);
    }
    
    @Override
    protected final void onDraw(Canvas paramCanvas)
    {
      super.onDraw(paramCanvas);
      // The computing pass runs on the first draw, so slice data must be in place before the view
      // is first drawn.
      if (!PieGraph.this.slicesComputed)
      {
        if (PieGraph.this.slices != null)
        {
          int j = PieGraph.this.getSliceCount();
          PieGraph.this.colorList = readResolveFallback.getColors(j);
          for (int i = 0; i < j; i++) {
            PieGraph.this.slices.get(i).color = PieGraph.this.colorList[i];
          }
          if (PieGraph.this.hasPlaceholder) {
            // The placeholder shares the colour of the first slice.
            PieGraph.this.slices.get(PieGraph.this.slices.size() - 1).color = PieGraph.this.colorList[0];
          }
        }
        if ((PieGraph.this.slices != null) && (PieGraph.this.slices.size() > 0))
        {
          PieGraph.this.selectedIndex %= PieGraph.this.slices.size();
          double d = 0.0D;
          // Only non-null, non-negative values add to the total.
          for (Slice localSlice : PieGraph.this.slices) {
            if ((localSlice.value != null) && (BigDecimal.ZERO.compareTo(localSlice.value) <= 0)) {
              d += localSlice.value.doubleValue();
            }
          }
          this.angle = 0.0F;
          switch (PieGraph.this.direction)
          {
          case RIGHT: 
            this.angle = 0.0F;
            break;
          case TOP: 
            this.angle = 90.0F;
            break;
          case BOTTOM: 
            this.angle = 270.0F;
            break;
          case LEFT: 
            this.angle = 180.0F;
            break;
          case CENTER: 
            // CENTER uses the same rest angle as TOP.
            this.angle = 90.0F;
            break;
          }
          this.drawAngle = this.angle;
          NumberFormat localNumberFormat = new DecimalFormat(StringTable.getString(23627));
          String str2 = String.valueOf(localNumberFormat.format(0L));
          // Cleared before the zero-total check so a later pass can add a placeholder again.
          PieGraph.this.hasPlaceholder = false;
          String str1 = StringTable.getString(23628);
          if (d == 0.0D)
          {
            // All values are zero: each slice gets one degree, a placeholder fills the rest
            PieGraph.this.hasPlaceholder = true;
            float f = 0.0F;
            for (int i = 0; i < PieGraph.this.slices.size(); i++)
            {
              Slice localSlice = PieGraph.this.slices.get(i);
              localSlice.sweepAngle = 1.0F;
              localSlice.percent = 0.0D;
              localSlice.label = str1;
              localSlice.percentText = str2;
              f += 1.0F;
            }
            Slice localPlaceholder = new Slice(new BigDecimal(StringTable.getString(23629)));
            // The placeholder takes whatever the 1-degree slices leave: three zero slices give 3
            // degrees and a 357-degree placeholder.
            localPlaceholder.sweepAngle = (360.0F - f);
            localPlaceholder.percent = 0.0D;
            localPlaceholder.label = str1;
            localPlaceholder.percentText = str2;
            localPlaceholder.color = PieGraph.this.slices.get(0).color;
            PieGraph.this.slices.add(localPlaceholder);
          }
          else
          {
            float f = 0.0F;
            for (int i = 0; i < PieGraph.this.slices.size(); i++)
            {
              Slice localSlice = PieGraph.this.slices.get(i);
              // A value of zero or less gets a fixed 1-degree sweep, taken from the 360 before the
              // others are shared out.
              if (BigDecimal.ZERO.compareTo(localSlice.value) >= 0)
              {
                localSlice.sweepAngle = 1.0F;
                localSlice.percent = 0.0D;
                localSlice.label = str1;
                localSlice.percentText = str2;
                f += 1.0F;
              }
            }
            float f1 = 360.0F - f;
            for (int i = 0; i < PieGraph.this.slices.size(); i++)
            {
              Slice localSlice = PieGraph.this.slices.get(i);
              if (BigDecimal.ZERO.compareTo(localSlice.value) < 0)
              {
                // The remaining degrees are shared in proportion to value: values 0, 30 and 90
                // give d = 120 and f1 = 359, so 30 gets 89.75 degrees (25 percent) and 90 gets
                // 269.25 (75 percent). The percent is taken before a sweep below 1 degree is
                // raised to 1.
                float f2 = (float)(localSlice.value.doubleValue() * f1 / d);
                localSlice.percent = (100.0F * f2 / f1);
                if (f2 < 1.0F) {
                  f2 = 1.0F;
                }
                localSlice.sweepAngle = f2;
                localSlice.label = String.valueOf(Math.round(localSlice.percent));
                localSlice.percentText = String.valueOf(localNumberFormat.format(localSlice.percent));
              }
            }
          }
          // Starts slice 0 far enough round that the selected slice's middle lands on angle. With
          // TOP (90), three 120-degree slices and index 1 selected: 90 + 120 + 60 = 270, so slice
          // 1 starts at 150, ends at 30 and has its middle at 90.
          float f = this.drawAngle;
          for (int i = 0; i < PieGraph.this.selectedIndex; i++) {
            f += PieGraph.this.slices.get(i).sweepAngle;
          }
          f += PieGraph.this.slices.get(PieGraph.this.selectedIndex).sweepAngle / 2.0F;
          if (f >= 360.0F) {
            f %= 360.0F;
          }
          this.drawAngle = f;
          // Each slice starts where the one before ended; going below 0 wraps by adding 360.
          for (int i = 0; i < PieGraph.this.slices.size(); i++)
          {
            Slice localSlice = PieGraph.this.slices.get(i);
            localSlice.startAngle = f;
            f -= localSlice.sweepAngle;
            if (f < 0.0F) {
              f += 360.0F;
            }
          }
        }
        PieGraph.this.slicesComputed = true;
      }
      paramCanvas.save();
      // The canvas turns counterclockwise by drawAngle. Each arc is drawn from 0 and the canvas is
      // then turned by its sweep, so the arcs follow one another clockwise on screen, matching the
      // startAngle values. The selected arc is drawn thicker, 18 px against 14.
      paramCanvas.rotate(-this.drawAngle, this.centerX, this.centerY);
      for (int i = 0; (PieGraph.this.slices != null) && (i < PieGraph.this.slices.size()); i++)
      {
        Slice localSlice = PieGraph.this.slices.get(i);
        this.paint.setColor(localSlice.color);
        if (i == PieGraph.this.selectedIndex)
        {
          this.paint.setStrokeWidth(18.0F);
          paramCanvas.drawArc(this.bounds, 0.0F, localSlice.sweepAngle, false, this.paint);
        }
        else
        {
          this.paint.setStrokeWidth(14.0F);
          paramCanvas.drawArc(this.bounds, 0.0F, localSlice.sweepAngle, false, this.paint);
        }
        paramCanvas.rotate(localSlice.sweepAngle, this.centerX, this.centerY);
      }
      paramCanvas.restore();
    }
    
    @Override
    protected final void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
    {
      super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
      this.centerX = (getWidth() / 2);
      this.centerY = (getHeight() / 2);
      // The bounds use centerX for both axes, which relies on the square layout; the arc circle is
      // 20 px inside the view edge.
      this.radius = (getWidth() / 2 - 20);
      float f2 = this.centerX - this.radius;
      float f3 = this.centerX - this.radius;
      float f4 = this.centerX + this.radius;
      float f1 = this.centerX + this.radius;
      this.bounds = new RectF(f2, f3, f4, f1);
    }
    
    @Override
    public final boolean onTouchEvent(MotionEvent paramMotionEvent)
    {
      if (paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
        // Every DOWN is claimed so the matching UP reaches this view.
        return true;
      }
      if (paramMotionEvent.getAction() == MotionEvent.ACTION_UP)
      {
        int i = PieGraph.this.getSliceCount();
        // Taps are ignored while an animation runs.
        if ((!this.animating) && (PieGraph.this.slices != null) && (i > 0))
        {
          float f1 = paramMotionEvent.getX();
          float f2 = paramMotionEvent.getY();
          float f3 = f1 - this.centerX;
          float f4 = f2 - this.centerY;
          if (this.radius * this.radius >= f3 * f3 + f4 * f4)
          {
            double d1 = (double)f1 - this.centerX;
            // The y difference is flipped so up is positive, matching the maths angles in
            // startAngle.
            double d2 = (double)this.centerY - f2;
            int k;
            if (d1 >= 0.0D) {
              k = d2 >= 0.0D ? 1 : 4;
            } else {
              k = d2 >= 0.0D ? 2 : 3;
            }
            // Angle of the touch point in degrees, by quadrant
            double d3;
            switch (k)
            {
            case 1: 
              d3 = Math.asin(d2 / Math.hypot(d1, d2)) * 180.0D / Math.PI;
              break;
            case 2: 
              // Second quadrant: dx -1, dy 1 gives 180 - 45 = 135.
              d3 = 180.0D - Math.asin(d2 / Math.hypot(d1, d2)) * 180.0D / Math.PI;
              break;
            case 3: 
              // Third quadrant: dx -1, dy -1 gives asin -45 degrees, so 45 + 180 = 225.
              d3 = Math.asin(d2 / Math.hypot(d1, d2)) * -1.0D * 180.0D / Math.PI + 180.0D;
              break;
            default: 
              // Fourth quadrant: dx 1, dy -1 gives -45 + 360 = 315.
              d3 = Math.asin(d2 / Math.hypot(d1, d2)) * 180.0D / Math.PI + 360.0D;
            }
            float f5 = (float)d3;
            int j = 0;
            for (int m = 0; m < PieGraph.this.slices.size(); m++)
            {
              Slice localSlice = PieGraph.this.slices.get(m);
              float f6 = localSlice.startAngle;
              float f7 = localSlice.startAngle - localSlice.sweepAngle;
              if (f7 < 0.0F) {
                f7 += 360.0F;
              }
              // When the start is smaller than the wrapped end, the arc crosses 0 degrees and the
              // test becomes an either-or. Start 10 with sweep 30 has end 340, so a tap at 355
              // matches. If no arc matches, j stays 0.
              if (f6 < f7 ? (f5 >= f7) || (f5 <= f6) : (f5 >= f7) && (f5 <= f6))
              {
                j = m;
                break;
              }
            }
            // A tap on the placeholder arc changes nothing.
            if ((!PieGraph.this.hasPlaceholder) || (j < i)) {
              selectSlice(j);
            }
          }
        }
      }
      return super.onTouchEvent(paramMotionEvent);
    }
    
    /**
     * Turns the ring by the offset between the target slice's middle (startAngle - sweepAngle/2)
     * and the rest angle. With start 30, sweep 120 and rest angle 90 the call is rotateBy(30 - 90
     * - 60) = -120, which moves the middle from -30 to 90.
     */
    final void selectSlice(int paramInt)
    {
      if ((PieGraph.this.slices != null) && (PieGraph.this.slices.size() > 0))
      {
        if ((PieGraph.this.hasPlaceholder) && (paramInt >= PieGraph.this.slices.size())) {
          paramInt = 0;
        }
        if (paramInt != PieGraph.this.selectedIndex)
        {
          Slice localSlice = PieGraph.this.slices.get(paramInt);
          float f1 = localSlice.startAngle;
          float f2 = this.angle;
          float f3 = localSlice.sweepAngle / 2.0F;
          PieGraph.this.ring.rotateBy(f1 - f2 - f3);
          PieGraph.this.selectedIndex = paramInt;
        }
      }
    }
    
    private void rotate(Rotation paramRotation)
    {
      if ((!this.animating) && (PieGraph.this.slices != null) && (PieGraph.this.slices.size() > 1))
      {
        Rotation localRotation = paramRotation;
        if (paramRotation == null) {
          localRotation = Rotation.CLOCKWISE;
        }
        // Steps over real slices only. With 3 real slices, clockwise from index 2 goes to 0, and
        // counterclockwise from 0 goes to 2.
        int i = PieGraph.this.getSliceCount();
        int j;
        switch (localRotation)
        {
        case COUNTERCLOCKWISE: 
          j = PieGraph.this.selectedIndex - 1;
          if (j < 0) {
            j = i - 1;
          }
          break;
        default: 
          j = (PieGraph.this.selectedIndex + 1) % i;
        }
        selectSlice(j);
      }
    }
    
    private void rotateBy(float paramFloat)
    {
      // A zero turn, or a list of one slice or none, needs no animation.
      if ((paramFloat == 0.0F) || (PieGraph.this.slices == null) || (PieGraph.this.slices.size() <= 1)) {
        return;
      }
      if (PieGraph.this.rotation == null)
      {
        // With no rotation set, the turn is brought into -180..180 to take the shorter way: 270
        // becomes -90.
        if (paramFloat > 180.0F) {
          paramFloat -= 360.0F;
        } else if (paramFloat < -180.0F) {
          paramFloat += 360.0F;
        }
      }
      else
      {
        switch (PieGraph.this.rotation)
        {
        case CLOCKWISE: 
          if (paramFloat < 0.0F) {
            // CLOCKWISE makes the turn positive: -90 becomes 270.
            paramFloat = (paramFloat + 360.0F) % 360.0F;
          }
          break;
        case COUNTERCLOCKWISE: 
          if (paramFloat > 0.0F)
          {
            // COUNTERCLOCKWISE makes the turn negative: 90 becomes 90 - 360 = -270.
            paramFloat %= 360.0F;
            paramFloat -= 360.0F;
          }
          break;
        default: 
          if (paramFloat > 180.0F) {
            paramFloat -= 360.0F;
          } else if (paramFloat < -180.0F) {
            paramFloat += 360.0F;
          }
        }
      }
      // Starting from the total so far keeps each turn going on from where the last one stopped,
      // and setFillAfter holds the end pose. Overshoot tension is 40/|turn| under 5 degrees and
      // 160/|turn| otherwise: a 120-degree turn gives about 1.33, and a 3-degree turn about 13.3.
      float f2 = this.currentAngle + paramFloat;
      Animation localRotateAnimation = new RotateAnimation(this.currentAngle, f2, this.centerX, this.centerY);
      float f3 = Math.abs(paramFloat);
      float f4 = f3 < 5.0F ? 40.0F : 160.0F;
      localRotateAnimation.setInterpolator(new OvershootInterpolator(f4 / f3));
      localRotateAnimation.setDuration(250L);
      localRotateAnimation.setFillAfter(true);
      startAnimation(localRotateAnimation);
      // startAngle values move against the turn, wrapped into 0..360, so hit tests match what is
      // shown; drawAngle is left alone because the animation carries the rotation.
      for (Slice localSlice : PieGraph.this.slices)
      {
        localSlice.startAngle = ((localSlice.startAngle - paramFloat) % 360.0F);
        if (localSlice.startAngle < 0.0F) {
          localSlice.startAngle += 360.0F;
        }
      }
      this.currentAngle = f2;
      PieGraph.this.rotationSettled = false;
      localRotateAnimation.setAnimationListener(new Animation.AnimationListener()
      {
        @Override
        public final void onAnimationEnd(Animation paramAnonymousAnimation)
        {
          // Clears the animating flag so taps work again, then redraws the label for the new
          // selection.
          PieGraph.Ring.this.animating = false;
          PieGraph.this.rotationSettled = true;
          PieGraph.this.labelView.invalidate();
          if (PieGraph.this.listener != null)
          {
            Slice localSlice = PieGraph.this.slices.get(PieGraph.this.selectedIndex);
            int selectedColor = localSlice.color;
          }
        }
        
        @Override
        public final void onAnimationRepeat(Animation paramAnonymousAnimation) {}
        
        @Override
        public final void onAnimationStart(Animation paramAnonymousAnimation)
        {
          // Set when the animation starts, so taps made during the turn are ignored.
          PieGraph.Ring.this.animating = true;
        }
      });
    }
  }
  
  /**
   * Picks both the ring's rest angle and where LabelView places its text.
   */
  public static enum Direction
  {
    RIGHT,  TOP,  BOTTOM,  LEFT,  CENTER;
    
    private Direction() {}
  }
  
  public interface OnSelectionChangedListener {}
  
  public static enum Rotation
  {
    CLOCKWISE,  COUNTERCLOCKWISE;
    
    private Rotation() {}
  }
  
  /**
   * One chart entry: its value, its computed sweep and start angles in degrees, its colour and its
   * display strings.
   */
  final class Slice
  {
    int color;
    double percent;
    String percentText;
    float startAngle;
    float sweepAngle;
    String label;
    BigDecimal value;
    
    private Slice(BigDecimal paramBigDecimal)
    {
      // A null value counts as zero, so the later compareTo calls never see null.
      this.value = paramBigDecimal == null ? BigDecimal.ZERO : paramBigDecimal;
    }
  }
}
