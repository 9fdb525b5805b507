/*
 * Draws a stroked arc inside a given rectangle, with a sweep that an animator can drive through a
 * Float Property. The eight-argument constructor stores colour, start angle, stroke width, bounds,
 * inset and direction, builds one anti-aliased stroke Paint and keeps the end sweep in
 * targetSweep. setSweepAngle, called directly or by an ObjectAnimator, stores the angle and posts
 * a redraw, and onDraw paints from the stored angles.
 */
package com.solrotro.pfm.utils.login;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;

import hooks.android.w;

public class Circle extends View {

    /**
     * Current sweep in degrees drawn by the second arc in onDraw; it stays at 0 until
     * setSweepAngle runs.
     */
    float sweepAngle;
    /**
     * This output variable is bound to the angle of the curved arc
     */
    public Property<Circle, Float> sweepAngleProperty;
    /**
     * Color of the arc
     */
    int color;
    /**
     * Rotation of baseline circle
     */
    float startAngle;
    /**
     * Width of the arc
     */
    float strokeWidth;
    /**
     * Bounds of the inner wheel
     */
    RectF bounds;
    Canvas canvas;

    Paint paint;
    /**
     * End value for the sweep animation: the given sweep when clockwise, its negation otherwise,
     * so the arc grows the other way.
     */
    float targetSweep;

    String label;
    boolean running;
    boolean clockwise;
    float inset;


    public Circle(Context context)
    {
        super(context);
        sweepAngleProperty = createSweepAngleProperty(w.a(9356));
    }

    public Circle(Context context, AttributeSet attrs) {
        super(context, attrs);
        sweepAngleProperty = createSweepAngleProperty(w.a(9358));
    }

    /**
     * Property that reads and writes the sweep angle of a circle
     */
    private Property<Circle, Float> createSweepAngleProperty(String name) {
        // get reads the field directly, while set goes through setSweepAngle, so every animated
        // frame also schedules a redraw.
        return new Property<Circle, Float>(Float.class, name) {
            @Override
            public Float get(Circle circle) {
                return circle.sweepAngle;
            }

            @Override
            public void set(Circle circle, Float value) {
                circle.setSweepAngle(value);
            }
        };
    }

    /**
     * Sets the angle
     * @param angle
     */
    public void setSweepAngle(float angle) {
        sweepAngle = angle;
        postInvalidate();
    }

    public Circle(Context context, int color, float startAngle, float sweepAngle, float strokeWidth, RectF bounds, float inset, boolean clockwise) {
        super(context, null);
        sweepAngleProperty = createSweepAngleProperty(w.a(9357));
        this.color = color;
        this.startAngle = startAngle;
        running = false;
        this.strokeWidth = strokeWidth;
        this.bounds = bounds;
        canvas = null;
        this.inset = inset;
        this.clockwise = clockwise;
        this.label = null;
        if(clockwise)
        {
            this.targetSweep = sweepAngle;
        }
        else
        {
            this.targetSweep = -sweepAngle;
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setColor(this.color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Two arcs share the paint: the first runs from the top (-90 degrees) up to startAngle,
        // and the second continues from startAngle by sweepAngle; with startAngle 0 the first
        // covers the quarter from 12 to 3 o'clock.
        float totalsweep =  startAngle+90;
        canvas.drawArc(bounds, -90, totalsweep, false, paint);
        canvas.drawArc(bounds, startAngle, sweepAngle, false, paint);
    }
}
