package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import core.Stringifier;

/**
 * The ten campaign values that Rattr.parseUri reads from a referrer's query.
 */
public final class RepeatOnLifecycleKtrepeatOnLifecycle3111 extends Stringifier<RepeatOnLifecycleKtrepeatOnLifecycle3111> {
    private String firstValue;
    private String secondValue;
    private String third;
    private String fourth;
    private String fifth;
    private String sixth;
    private String seventh;
    private String eighth;
    private String ninth;
    private String tenth;

    public final void setFirstValue(String value) {
        this.firstValue = value;
    }

    public final void setSecondValue(String value) {
        this.secondValue = value;
    }

    public final void values(String value) {
        this.third = value;
    }

    public final void getCharacterSetECIByName(String value) {
        this.fourth = value;
    }

    public final void valueOf(String value) {
        this.fifth = value;
    }

    public final void getCharacterSetECIByValue(String value) {
        this.sixth = value;
    }

    public final void read(String value) {
        this.seventh = value;
    }

    public final void getValue(String value) {
        this.eighth = value;
    }

    public final void RemoteActionCompatParcelizer(String value) {
        this.ninth = value;
    }

    public final void write(String value) {
        this.tenth = value;
    }

    /** Copies the values that are set, so an unset value never clears one in other. */
    @Override
    public final void appendTo(RepeatOnLifecycleKtrepeatOnLifecycle3111 other) {
        if (!TextUtils.isEmpty(this.firstValue)) {
            other.firstValue = this.firstValue;
        }
        if (!TextUtils.isEmpty(this.secondValue)) {
            other.secondValue = this.secondValue;
        }
        if (!TextUtils.isEmpty(this.third)) {
            other.third = this.third;
        }
        if (!TextUtils.isEmpty(this.fourth)) {
            other.fourth = this.fourth;
        }
        if (!TextUtils.isEmpty(this.fifth)) {
            other.fifth = this.fifth;
        }
        if (!TextUtils.isEmpty(this.sixth)) {
            other.sixth = this.sixth;
        }
        if (!TextUtils.isEmpty(this.seventh)) {
            other.seventh = this.seventh;
        }
        if (!TextUtils.isEmpty(this.eighth)) {
            other.eighth = this.eighth;
        }
        if (!TextUtils.isEmpty(this.ninth)) {
            other.ninth = this.ninth;
        }
        if (!TextUtils.isEmpty(this.tenth)) {
            other.tenth = this.tenth;
        }
    }

    @Override
    public final String toString() {
        Map<String, Object> map = new HashMap<>();
        map.put("firstValue", this.firstValue);
        map.put("secondValue", this.secondValue);
        map.put("third", this.third);
        map.put("fourth", this.fourth);
        map.put("fifth", this.fifth);
        map.put("sixth", this.sixth);
        map.put("seventh", this.seventh);
        map.put("eighth", this.eighth);
        map.put("ninth", this.ninth);
        map.put("tenth", this.tenth);
        return formatMap(map);
    }
}
