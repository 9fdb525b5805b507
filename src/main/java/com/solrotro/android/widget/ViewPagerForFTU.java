/*
 * Combines a ViewPager, a skip text view and a DotContainer inflated from
 * pager_container_with_skip, keeping the dots in step with the page the user selects. Both
 * constructors run init, which sets the page listener before the dot container is found, so the
 * listener checks dotContainer for null. setAdapter sizes the dots from the adapter, attaches it
 * to the pager and then notifies the adapter's observers.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garantibank.cepsubesiro.R;

import o.MotionButton;

public class ViewPagerForFTU extends LinearLayout {

    private ViewPager viewPager;
    private DotContainer dotContainer;
    private PositionListener positionListener;
    private TextView skipButton;

    public interface PositionListener {
    }

    public void setOnPositionChangeListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    public ViewPagerForFTU(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewPagerForFTU(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.pager_container_with_skip, this);
        skipButton = (TextView) findViewById(R.id.skipButton);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // onPageSelected highlights the matching dot, so swiping to the third page selects dot
        // index 2; the other two callbacks have empty bodies.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (dotContainer != null) {
                    dotContainer.setSelectedPosition(position);
                }
                if (positionListener != null) {
                    // PositionListener has no callback to invoke
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        dotContainer = (DotContainer) findViewById(R.id.viewPagerDotContainer);
    }


    /**
     * The dot count is taken from adapter.values() when the adapter is attached, so a count that
     * changes later is not shown by the dots until setAdapter runs again.
     */
    public void setAdapter(MotionButton adapter) {
        int dotCount = adapter.values();
        dotContainer.setDotCount(dotCount);
        viewPager.setAdapter(adapter);
        // notify the adapter's observers that its data set changed
        synchronized (adapter) {
            // The observer field is read and used under the adapter's monitor, so another thread
            // holding that lock cannot swap it between the null check and the call.
            DataSetObserver observer = adapter.getCharacterSetECIByName;
            if (observer != null) {
                observer.onChanged();
            }
        }
        adapter.F.notifyChanged();
    }
}
