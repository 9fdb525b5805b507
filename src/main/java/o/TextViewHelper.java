/*
 * Emoji support for a TextView: the constructor wraps the view in a TextViewDelegate, and every
 * other method forwards to that delegate's helper. loadFromAttributes reads the enabled flag from
 * the view's styled attributes and applies it through setEnabled.
 */
package o;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewHelper
{
    private final TextView textView;
    private final TextViewDelegate state;
    
    public TextViewHelper(final TextView textView) {
        this.textView = textView;
        this.state = new TextViewDelegate(textView);
    }
    
    public void loadFromAttributes(final AttributeSet set, final int n) {
        final TypedArray obtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(set, R.styleable.EMOJI_STYLEABLE, n, 0);
        boolean b2;
        try {
            // The flag defaults to enabled when the attribute is absent.
            final boolean b = b2 = true;
            if (obtainStyledAttributes.hasValue(R.styleable.EMOJI_ENABLED)) {
                b2 = obtainStyledAttributes.getBoolean(R.styleable.EMOJI_ENABLED, b);
            }
        }
        finally {
            // Recycling in finally returns the TypedArray even if a read throws, and the flag is
            // applied only after that.
            obtainStyledAttributes.recycle();
        }
        this.setEnabled(b2);
    }
    
    public void setEnabled(final boolean enabled) {
        this.state.helper.setEnabled(enabled);
    }
    
    public boolean isEnabled() {
        return this.state.helper.isEnabled();
    }
    
    /**
     * Returns whatever array the helper builds from the given filters.
     */
    public InputFilter[] getFilters(final InputFilter[] array) {
        return this.state.helper.applyFilters(array);
    }
    
    public void setAllCaps(final boolean allCaps) {
        this.state.helper.setAllCaps(allCaps);
    }
    
    public TransformationMethod getTransformationMethod(final TransformationMethod transformationMethod) {
        return this.state.helper.transformMethod(transformationMethod);
    }
}
