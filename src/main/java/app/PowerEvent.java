/*
 * Pairs a y0 event with a string tag in a mutable holder.
 */
package app;

import com.huawei.hms.hatool.y0;

public final class PowerEvent {
    public y0 event;
    public String tag;

    public PowerEvent(y0 event, String tag) {
        this.event = event;
        this.tag = tag;
    }
}
