/*
 * Draws a barcode-scanning viewfinder: a translucent dark mask over the whole screen with a square
 * window left clear, and four L-shaped corner marks outlining that window. The window's side comes
 * from a dp size converted to pixels on each draw. Both the mask rectangles and the corner path
 * are computed from the screen size reported by UIUtils, not from the view's own bounds.
 */
package com.solrotro.widget.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.solrotro.android.utils.UIUtils;

import common.R;

public class BarcodeView extends View {

    boolean firstDraw = true;
    Paint maskPaint;
    public Paint strokePaint;
    /**
     * Side of the clear square in dp; replaced by the layout attribute when one is given, and
     * scaled by screen density in onDraw.
     */
    int boxSize = 250;
    Path cornerPath;

    public BarcodeView(Context context) {
        super(context);
        initPaints(null);
    }
    
    public BarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(attrs);
    }

    public BarcodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(attrs);
    }

    private void initPaints(AttributeSet attrs) {

        strokePaint = new Paint();
        maskPaint = new Paint();

        maskPaint.setColor(0x60000000);
        strokePaint.setColor(0xFF1A6495);
        // Five dp rounded to a whole pixel, e.g. at density 2 the value 10.5 truncates to 10.
        strokePaint.setStrokeWidth((int) (5 * getContext().getResources().getDisplayMetrics().density + 0.5f));
        strokePaint.setStyle(Paint.Style.STROKE);

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BarcodeView);
            // Reads index 0 of the BarcodeView styleable as an integer, keeping 250 when the
            // attribute is absent.
            boxSize = a.getInt(0, 250);

            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        firstDraw = false;

        // DRAW CORNERS
        int s = (int) (boxSize * getContext().getResources().getDisplayMetrics().density + 0.5f);

        // s is the box side in pixels, e.g. 250 dp at density 2 gives 500. Subtracting s from the
        // screen height moves the box upward: on a 1080x1920 screen the box spans x 290 to 790 and
        // y 460 to 960, ending at the screen's vertical middle.
        int screenWidth = (int) UIUtils
                .getScreenSize(getContext())[0];
        int screenHeight = (int) UIUtils.getScreenSize(
                getContext())[1] - s;

        int cornerLength = s / 4; // TOPLAM 8 ÇİZGİ KONULACAK, YANİ BOY'UN /4 KADARI ÇİZGİLERİN

        cornerPath = new Path(); // s BOX'UN BOYU, cornerLength HER ÇİZGİNİN BOYU

        // 1
        cornerPath.moveTo((screenWidth - s) / 2, (screenHeight - s) / 2 + cornerLength);
        // Top-left corner: a stroke from one cornerLength below the top edge up to the corner,
        // then along the top edge to the right.
        cornerPath.lineTo((screenWidth - s) / 2, (screenHeight - s) / 2);
        cornerPath.lineTo((screenWidth - s) / 2 + cornerLength, (screenHeight - s) / 2);
        // 2
        cornerPath.moveTo((screenWidth + s) / 2 - cornerLength, (screenHeight - s) / 2);
        // Top-right corner; each corner begins with moveTo, so the four L shapes stay unconnected
        // in the one path.
        cornerPath.lineTo((screenWidth + s) / 2, (screenHeight - s) / 2);
        cornerPath.lineTo((screenWidth + s) / 2, (screenHeight - s) / 2 + cornerLength);
        // 3
        cornerPath.moveTo((screenWidth + s) / 2, (screenHeight + s) / 2 - cornerLength);
        // Bottom-right corner, drawn up the right edge to the corner, then left along the bottom
        // edge.
        cornerPath.lineTo((screenWidth + s) / 2, (screenHeight + s) / 2);
        cornerPath.lineTo((screenWidth + s) / 2 - cornerLength, (screenHeight + s) / 2);
        // 4
        cornerPath.moveTo((screenWidth - s) / 2 + cornerLength, (screenHeight + s) / 2);
        // Bottom-left corner, mirroring the top-left one.
        cornerPath.lineTo((screenWidth - s) / 2, (screenHeight + s) / 2);
        cornerPath.lineTo((screenWidth - s) / 2, (screenHeight + s) / 2 - cornerLength);


        // DRAW MASK
        screenWidth = (int) UIUtils
                .getScreenSize(getContext())[0];
        screenHeight = (int) UIUtils.getScreenSize(
                getContext())[1] - s;
        // The four rectangles cover everything outside the box: full-height strips left and right
        // of it, plus bands above and below it between those strips. s + screenHeight is the full
        // screen height.
        canvas.drawRect(0, 0, (screenWidth - s) / 2, s + screenHeight, maskPaint);
        canvas.drawRect((screenWidth - s) / 2, 0, (screenWidth + s) / 2, (screenHeight - s) / 2, maskPaint);
        canvas.drawRect((screenWidth - s) / 2, (s + screenHeight) / 2, (screenWidth + s) / 2, screenHeight + s, maskPaint);
        canvas.drawRect((screenWidth + s) / 2, 0, screenWidth, screenHeight + s, maskPaint);

        // DRAW CORNERS
        canvas.drawPath(cornerPath, strokePaint);

    }

}
