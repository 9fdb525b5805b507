/*
 * An animation that grows or shrinks a view's layout height in proportion to the interpolated time
 * and requests a new layout on every frame. When wasHidden is set, the final height is applied at
 * once. Whenever the computed size is zero or less, the view is made invisible and kept 1 pixel
 * high.
 */
package o;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class FieldKind extends Animation
{
    View view;
    boolean wasHidden;
    boolean expanding;
    int targetSize;
    
    public FieldKind(final View view, final int targetSize, final boolean expanding) {
        this.view = view;
        this.targetSize = targetSize;
        this.expanding = expanding;
        this.wasHidden = false;
    }
    
    @Override
    public final void initialize(final int width, final int height, final int parentWidth, final int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }
    
    @Override
    public final boolean willChangeBounds() {
        // Every frame changes the view's height, so this reports that the bounds change.
        return true;
    }
    
    @Override
    protected final void applyTransformation(final float interpolatedTime, final Transformation transformation) {
        int height;
        if (!this.wasHidden) {
            int size;
            if (this.expanding) {
                // For targetSize 200 at time 0.25, expanding gives 50 and collapsing gives 150.
                // The cast to int truncates, so 0.999 of 200 gives 199.
                size = (int)(this.targetSize * interpolatedTime);
            }
            else {
                size = (int)(this.targetSize * (1.0f - interpolatedTime));
            }
            // This is reached at the start of an expansion or the end of a collapse. 4 is
            // View.INVISIBLE, and the height is clamped to 1 instead of 0.
            if (size <= 0) {
                this.view.setVisibility(4);
                height = 1;
            }
            else {
                height = size;
                if (!this.wasHidden) {
                    // 0 is View.VISIBLE. It restores visibility once the size is positive again.
                    this.view.setVisibility(0);
                    height = size;
                }
            }
        }
        else {
            // When wasHidden is set, nothing is interpolated: expanding jumps straight to
            // targetSize and collapsing jumps to 1.
            if (this.expanding) {
                height = this.targetSize;
            }
            else {
                height = 1;
            }
            // Only true when targetSize is zero or negative during an expansion.
            if (height <= 0) {
                this.view.setVisibility(4);
                height = 1;
            }
        }
        // The height is written directly into the current layout params, so the view must already
        // have them. requestLayout makes the change take effect.
        this.view.getLayoutParams().height = height;
        this.view.requestLayout();
    }
}
