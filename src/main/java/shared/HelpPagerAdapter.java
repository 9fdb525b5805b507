package shared;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import o.MotionButton;

import com.solrotro.android.widget.HelpView;

/**
 * The help screen's pages: one HelpView for each help type, 1 to 6, in order.
 */
public final class HelpPagerAdapter extends MotionButton {
    private static final int PAGE_COUNT = 6;

    private final Context context;

    public HelpPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        HelpView page = new HelpView(this.context, position + 1);
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
