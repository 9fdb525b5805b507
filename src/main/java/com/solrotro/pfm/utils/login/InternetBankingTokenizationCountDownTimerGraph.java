/*
 * Stacks Circle children as concentric rings inside a square worked out at layout time, each ring
 * inset from the one before it. addCircle builds a Circle and either sets its sweep at once
 * (instant, the default) or registers a linear ObjectAnimator under a tag in animatorMap. onLayout
 * then sizes the bounds, lays out every child, adds a full base ring on the first instant pass,
 * starts the animators in non-instant mode and scales the text paints to the radius. addSegment
 * only collects Segment records into the segments list.
 */
package com.solrotro.pfm.utils.login;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.math.BigDecimal;
import java.util.ArrayList;

import hooks.android.w;

import common.AnimatorHost;

public class InternetBankingTokenizationCountDownTimerGraph extends ViewGroup {
    private ArrayList<Circle> circles = new ArrayList<Circle>();

    public static String tagText;

    private static float ringGap;

    private int centerX, centerY;
    private float radius;
    private int counter = 0;
    public boolean instant;
    public ArrayList<Segment> segments;
    public RectF bounds = null;
    public static String label;

    public AnimatorHost animatorMap;
    private Paint textPaint, secondaryTextPaint, strokePaint;
    private int textSize;

    // String table initialisation
    static {
        w.a(InternetBankingTokenizationCountDownTimerGraph.class, 171);
    }

    /**
     * Describes one arc: its angles, colour, gap and offset in pixels, tag and duration; a null
     * value becomes BigDecimal.ZERO.
     */
    public final class Segment {
        public int color;
        public float start, sweep, gap, offset;
        public boolean visible;
        public String tag;
        public long duration;
        BigDecimal value;

        public Segment(BigDecimal decimal) {
            value = decimal == null ? BigDecimal.ZERO : decimal;
        }
    }
    public InternetBankingTokenizationCountDownTimerGraph(Context context) {
        super(context);
        initPaints();
    }

    public InternetBankingTokenizationCountDownTimerGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints()
    {
        instant = true;

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ringGap, getContext().getResources().getDisplayMetrics()));
        strokePaint.setColor(0xFF0C7F00);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setDither(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setColor(0xFF000000);
        textPaint.setTypeface(Typeface.create(w.a(27517), Typeface.NORMAL));

        secondaryTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondaryTextPaint.setDither(true);
        secondaryTextPaint.setStyle(Paint.Style.FILL);
        secondaryTextPaint.setAntiAlias(true);
        secondaryTextPaint.setColor(0xFF000000);
        secondaryTextPaint.setTypeface(Typeface.create(w.a(27517), Typeface.NORMAL));

        // getWidth and getHeight are 0 before the first layout, so onLayout recomputes the centre
        // and radius.
        centerX = this.getWidth() / 2;
        centerY = this.getHeight() / 2;

        radius = radius - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ringGap, getContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Half the width inside the padding; with width 300 and padding 10 on each side this is
        // 140, and the radius is that minus ringGap converted from dp to pixels.
        float widthSize = (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;

        centerX = this.getWidth() / 2;
        centerY = this.getHeight() / 2;

        radius = widthSize - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ringGap, getContext().getResources().getDisplayMetrics());
        // Square of side 2 * radius whose left and top are both centerX - radius; with centerX 150
        // and radius 140 it spans 10 to 290.
        bounds = new RectF(centerX - radius, centerX - radius, centerX + radius, centerX + radius);

        //Adjust bounds according to the insets of the child views, each one inside the previous
        RectF inner = bounds;
        float diff;
        for(Circle circle : circles)
        {
            diff = circle.inset;
            // Bounds are rebuilt from the fresh outer square on every pass, so insets do not pile
            // up across layouts; insets 5 and 5 give 15..285, then 20..280.
            inner = circle.bounds = new RectF(inner.left + diff, inner.top + diff, inner.right - diff, inner.bottom - diff);
        }

        // In instant mode the first layout pass adds a full 360 degree ring in the stroke colour
        // with no inset, and every pass then lays out all circles.
        if(this.instant)
        {
            int color = strokePaint.getColor();
            float start = 0;
            float thickness = strokePaint.getStrokeWidth();
            RectF bounds = this.bounds;
            float inset = 0;
            boolean clockwise = true;
            // counter ensures the base ring is added only once; because it is appended after any
            // circles already present and has inset 0, later passes give it the same bounds as the
            // circle before it.
            if(counter == 0)
            {
                counter++;
                this.addCircle(color, start, 360, thickness, bounds, inset, clockwise, w.a(27518), 0);
            }
            for(Circle circle : circles)
            {
                // Each child fills the whole group; where its arc lands is set by its bounds, not
                // by this layout.
                circle.layout(0, 0, r - l, b - t);
            }
        }
        else
        {
            //Layout child circles
            for(Circle circle : circles)
            {
                circle.layout(0, 0, r - l, b - t);
            }

            //Do animations
            if(this.animatorMap != null && this.circles != null && this.circles.size() != 0)
            {
                // Runs on every non-instant layout pass that has circles, not only the first.
                animatorMap.startAnimators();
            }
        }

        //Text size follows the radius, at least 10
        textSize = (int) this.radius / 4;
        if(textSize < 10)
            textSize = 10;

        textPaint.setTextSize(textSize);
        secondaryTextPaint.setTextSize(textSize / 2);
    }

    public final void addCircle(int backgroundColor, float offsetAngle, float lengthAngle, float thickness, RectF bounds, float inset, boolean clockwise, String tag, long duration)
    {
        Circle circle = new Circle(getContext(), backgroundColor, offsetAngle, lengthAngle, thickness, bounds, inset, clockwise);
        // In animated mode the circle starts at sweep 0 and the animator runs it linearly to
        // targetSweep over duration ms; the animator is kept only when animatorMap and its
        // collection are non-null, otherwise the circle stays at 0.
        if(!instant)
        {
            ObjectAnimator animator = ObjectAnimator.ofFloat(circle, circle.sweepAngleProperty, 0F, circle.targetSweep);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(duration);

            if(animatorMap != null && animatorMap.getAnimators() != null)
                animatorMap.getAnimators().put(tag, animator);
        }
        else
        {
            // Instant mode sets lengthAngle as given, without the sign flip that targetSweep gets
            // for anticlockwise circles.
            circle.setSweepAngle(lengthAngle);
        }

        // List order is the nesting order onLayout uses for insets.
        circles.add(circle);

        addView(circle);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public final void addSegment(float start, float sweep, int col, String tag, long duration)
    {
        if(segments == null)
            segments = new ArrayList<Segment>();

        Segment segment = new Segment(BigDecimal.ZERO);
        segment.color = col;
        segment.start = start;
        segment.sweep = sweep;
        // A 4 dp gap and a 0 dp offset, converted to pixels for the current screen density.
        segment.gap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getContext().getResources().getDisplayMetrics());
        segment.offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getContext().getResources().getDisplayMetrics());
        segment.visible = true;
        segment.tag = tag;
        segment.duration = duration;

        segments.add(segment);
    }
}
