package com.solrotro.android.wheel.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ui.WheelChangedListener;
import ui.WheelScrollListener;
import ui.WheelTextAdapter;

/**
 * A vertical picker that shows visibleItems rows of its adapter with the current item in the
 * middle. Dragging moves the current item by one per row height; changes are reported to
 * changingListeners, drags to scrollingListeners.
 */
public class WheelView extends LinearLayout {
    public int currentItem = 0;
    public final List<WheelChangedListener> changingListeners = new ArrayList<>();
    public final List<WheelScrollListener> scrollingListeners = new ArrayList<>();

    private int visibleItems = 3;
    private WheelTextAdapter viewAdapter;
    private float dragStartY;
    private int dragStartItem;

    public WheelView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setVisibleItems(int count) {
        this.visibleItems = count;
        rebuild();
    }

    public void setViewAdapter(WheelTextAdapter adapter) {
        this.viewAdapter = adapter;
        rebuild();
    }

    /**
     * Out-of-range indexes are clamped to the adapter's items; an unchanged item reports nothing.
     */
    public void setCurrentItem(int index) {
        if (this.viewAdapter == null || this.viewAdapter.getItemsCount() == 0) {
            return;
        }
        int item = Math.max(0, Math.min(index, this.viewAdapter.getItemsCount() - 1));
        if (item == this.currentItem) {
            return;
        }
        this.currentItem = item;
        rebuild();
        for (WheelChangedListener listener : new ArrayList<>(this.changingListeners)) {
            listener.onChanged();
        }
    }

    private void rebuild() {
        removeAllViews();
        if (this.viewAdapter == null) {
            return;
        }
        int half = this.visibleItems / 2;
        for (int index = this.currentItem - half; index < this.currentItem - half + this.visibleItems; index++) {
            View row;
            if (index >= 0 && index < this.viewAdapter.getItemsCount()) {
                row = this.viewAdapter.getItem(index, null, this);
                row.setSelected(index == this.currentItem);
            } else {
                // Rows beyond either end stay empty, so the current item keeps the middle place.
                row = new View(getContext());
            }
            addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rowHeight = Math.max(1, getHeight() / Math.max(1, this.visibleItems));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.dragStartY = event.getY();
                this.dragStartItem = this.currentItem;
                for (WheelScrollListener listener : new ArrayList<>(this.scrollingListeners)) {
                    listener.onScrollingStarted();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                setCurrentItem(this.dragStartItem + Math.round((this.dragStartY - event.getY()) / rowHeight));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (WheelScrollListener listener : new ArrayList<>(this.scrollingListeners)) {
                    listener.onScrollingFinished();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
