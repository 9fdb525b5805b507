/*
 * A text view that paints a filled circle behind its text when its public selected flag is set,
 * and whose content description then becomes a formatted announcement. The paint is set up once in
 * the constructor with the circle colour, full opacity and fill style. onDraw draws the circle
 * first and the text on top of it.
 */
package com.solrotro.android.materialdatetimepicker.date;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import hooks.android.StringTable;

import o.ResourceIds;

public class TextViewWithCircularIndicator extends AppCompatTextView
{
    /**
     * Read at draw time and for accessibility; assigning it triggers no redraw by itself.
     */
    public boolean selected;
    Paint paint;
    private final int circleColor;
    private final int dimensionOffset;
    private final String contentDescriptionFormat;
    
    public TextViewWithCircularIndicator(final Context context, final AttributeSet set) {
        super(context, set);
        this.paint = new Paint();
        final Resources resources = context.getResources();
        this.circleColor = resources.getColor(ResourceIds.color.circle_color);
        this.dimensionOffset = resources.getDimensionPixelOffset(ResourceIds.dimen.indicator_offset);
        this.contentDescriptionFormat = StringTable.get(29719);
        this.paint.setFakeBoldText(true);
        this.paint.setAntiAlias(true);
        this.paint.setColor(this.circleColor);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAlpha(255);
    }
    
    @Override
    public void onDraw(final Canvas canvas) {
        if (this.selected) {
            final int width = this.getWidth();
            final int height = this.getHeight();
            // The circle is centred with a radius of half the shorter side, so it fits inside the
            // view; for example, 40x30 px gives centre (20,15) and radius 15.
            canvas.drawCircle(width / 2, height / 2, Math.min(width, height) / 2, this.paint);
        }
        // Copies the flag into the view's own selected state before the text is drawn.
        this.setSelected(this.selected);
        super.onDraw(canvas);
    }
    
    @Override
    public CharSequence getContentDescription() {
        final CharSequence text = this.getText();
        if (this.selected) {
            // When selected, the text is formatted into the string table pattern; otherwise the
            // plain text is returned.
            return String.format(this.contentDescriptionFormat, text);
        }
        return text;
    }
}
