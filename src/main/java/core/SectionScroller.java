/*
 * Keeps the fast-scroll overlay state for a ListView. setState moves among four states and
 * schedules messages on animationHandler, whose handleMessage eases alphaRate up in state 1 and
 * down in state 3, invalidating the list on each 10 ms step so it redraws. contains and sectionAt
 * test touch points against indexBarRect. The constructor takes sections from the list's adapter
 * only when that adapter is a SectionIndexer, and sizes the bar, margin and padding from display
 * density.
 */
package core;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * Fast-scroll overlay state for a ListView: alphaRate is a 0..1 visibility level driven by a
 * four-state handler animation, and sections are looked up by y coordinate.
 */
public final class SectionScroller {
    public int listViewWidth;
    public int listViewHeight;
    public float alphaRate;
    /**
     * The constructor leaves this null, so it must be assigned before contains or sectionAt is
     * called.
     */
    public RectF indexBarRect;
    /**
     * Animation state from 0 to 3; setState ignores other values, and the handler reads this to
     * choose between fading in, handing over and fading out.
     */
    public int state = 0;
    public int currentSection = -1;
    public boolean indexing = false;
    public ListView listView = null;
    public SectionIndexer indexer = null;
    public String[] sections = null;
    Handler animationHandler;
    public float indexBarWidth;
    public float indexBarMargin;
    public float previewPadding;

    /**
     * States 1 and 3 reset alphaRate to its starting level (0 or 1) and queue the handler's first
     * message. States 0 and 2 only cancel pending messages, so no step runs unless the handler
     * itself queues one after the call.
     */
    public final void setState(int newState) {
        if (newState < 0 || newState > 3) {
            return;
        }
        this.state = newState;
        int i = this.state;
        if (i == 0) {
            this.animationHandler.removeMessages(0);
        } else if (i == 1) {
            this.alphaRate = 0.0f;
            this.animationHandler.removeMessages(0);
            this.animationHandler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis());
        } else if (i == 2) {
            this.animationHandler.removeMessages(0);
        } else if (i == 3) {
            this.alphaRate = 1.0f;
            this.animationHandler.removeMessages(0);
            // Keeps the overlay fully visible for 3000 ms before the fade-out steps begin.
            this.animationHandler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + 3000);
        }
    }

    /**
     * Only the left edge is checked horizontally, so any x to the right of indexBarRect.left counts as
     * inside.
     */
    public final boolean contains(float f, float f2) {
        return f >= this.indexBarRect.left && f2 >= this.indexBarRect.top && f2 <= this.indexBarRect.top + this.indexBarRect.height();
    }

    // Maps a y coordinate inside the bounds to a section index
    public final int sectionAt(float f) {
        // With no sections, every y maps to 0.
        if (this.sections == null || this.sections.length == 0) {
            return 0;
        }
        if (f < this.indexBarRect.top + this.indexBarMargin) {
            return 0;
        }
        // Points at or below the bottom margin clamp to the last section, so the division below
        // stays under sections.length.
        if (f >= (this.indexBarRect.top + this.indexBarRect.height()) - this.indexBarMargin) {
            return this.sections.length - 1;
        }
        // Example: top 0, height 200, indexBarMargin 10 and 4 sections give slots of 180 / 4 = 45, so
        // y = 100 maps to (100 - 10) / 45 = 2.
        return (int) ((f - this.indexBarRect.top - this.indexBarMargin) / ((this.indexBarRect.height() - (this.indexBarMargin * 2.0f)) / this.sections.length));
    }

    public SectionScroller(Context context, ListView listView) {
        // Animates alphaRate: state 1 fades in, state 2 hands over to state 3, state 3 fades out
        this.animationHandler = new Handler() {
            @Override
            public final void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (SectionScroller.this.state == 1) {
                    // Closes 20% of the remaining gap to 1 on each step: 0, 0.2, 0.36, 0.488 and
                    // so on. Passing 0.9 takes 11 steps, after which the value snaps to 1.
                    SectionScroller.this.alphaRate = (float) (SectionScroller.this.alphaRate + (1.0f - SectionScroller.this.alphaRate) * 0.2);
                    if (SectionScroller.this.alphaRate > 0.9) {
                        SectionScroller.this.alphaRate = 1.0f;
                        // The message queued below then meets state 2 and calls setState(3), which
                        // holds the overlay for 3000 ms.
                        SectionScroller.this.setState(2);
                    }
                    SectionScroller.this.listView.invalidate();
                    removeMessages(0);
                    sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + 10);
                } else if (SectionScroller.this.state == 2) {
                    SectionScroller.this.setState(3);
                } else if (SectionScroller.this.state == 3) {
                    // Removes 20% of alphaRate on each step: 1, 0.8, 0.64 and so on. It drops
                    // below 0.1 after 11 steps and snaps to 0.
                    SectionScroller.this.alphaRate = (float) (SectionScroller.this.alphaRate - SectionScroller.this.alphaRate * 0.2);
                    if (SectionScroller.this.alphaRate < 0.1) {
                        SectionScroller.this.alphaRate = 0.0f;
                        SectionScroller.this.setState(0);
                    }
                    SectionScroller.this.listView.invalidate();
                    removeMessages(0);
                    // After setState(0), this last queued message arrives in state 0 and does
                    // nothing.
                    sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + 10);
                }
            }
        };
        this.density = context.getResources().getDisplayMetrics().density;
        this.scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        this.listView = listView;
        ListAdapter adapter = listView.getAdapter();
        // Without a SectionIndexer adapter, indexer and sections stay null and sectionAt returns
        // 0.
        if (adapter instanceof SectionIndexer) {
            this.indexer = (SectionIndexer) adapter;
            // The cast throws ClassCastException if getSections returns an array that is not a
            // String[].
            this.sections = (String[]) this.indexer.getSections();
        }
        // The bar is 20 dp wide, with a 10 dp margin and 5 dp preview padding, all in pixels; at
        // density 2 these are 40, 20 and 10 px.
        this.indexBarWidth = this.density * 20.0f;
        this.indexBarMargin = this.density * 10.0f;
        this.previewPadding = this.density * 5.0f;
    }

    public float density;
    public float scaledDensity;
}
