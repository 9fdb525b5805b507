package o;

import android.os.Build;
import android.view.View;

/**
 * The View helpers that ImageFilterButton uses from API 22: from API 29 the view's own transition
 * alpha and a single bounds call, else the base behaviour.
 */
final class setTransitionState extends ViewUtilsBase {
    @Override
    public void setTransitionAlpha(View view, float alpha) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.setTransitionAlpha(alpha);
        } else {
            super.setTransitionAlpha(view, alpha);
        }
    }

    @Override
    public float getTransitionAlpha(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            return view.getTransitionAlpha();
        }
        return super.getTransitionAlpha(view);
    }

    @Override
    public void setBounds(View view, int left, int top, int right, int bottom) {
        if (Build.VERSION.SDK_INT >= 29) {
            view.setLeftTopRightBottom(left, top, right, bottom);
        } else {
            super.setBounds(view, left, top, right, bottom);
        }
    }
}
