/*
 * Combines a public ViewPager with a DotContainer inflated from pager_container, keeping the dots
 * in step with the page the user selects. Both constructors call setViewPager, which wires the
 * page listener before the dot container is found, so the listener checks dotContainer for null.
 * setAdapter sizes the dots from the adapter, attaches it to the pager and then notifies the
 * adapter's observers.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.garantibank.cepsubesiro.R;

import o.MotionButton;

public class ViewPagerWithPosition extends LinearLayout {

    public ViewPager viewPager;
    private DotContainer dotContainer;
    private PositionListener positionListener;

    public interface PositionListener {
    }

    public void setOnPositionChangeListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    public ViewPagerWithPosition(Context context, AttributeSet attrs) {
        super(context, attrs);
        setViewPager(context);
    }

    public ViewPagerWithPosition(Context context) {
        super(context);
        setViewPager(context);
    }

    public void setViewPager(Context context) {
        inflate(context, R.layout.pager_container, this);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // onPageSelected highlights the matching dot, so selecting page 4 highlights dot index 4;
        // the other two callbacks have empty bodies.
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
     * The dot count comes from adapter.values() when the adapter is attached, so the dots track
     * that count only as of this call.
     */
    public void setAdapter(MotionButton adapter) {
        int dotCount = adapter.values();
        dotContainer.setDotCount(dotCount);
        viewPager.setAdapter(adapter);
        // notify the adapter's observers that its data set changed
        synchronized (adapter) {
            // The observer field is read and used while holding the adapter's monitor, so it
            // cannot be swapped by another thread holding that lock between the null check and the
            // call.
            DataSetObserver observer = adapter.getCharacterSetECIByName;
            if (observer != null) {
                observer.onChanged();
            }
        }
        adapter.F.notifyChanged();
    }
}
