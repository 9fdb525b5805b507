/*
 * Holds one keyframe's attribute values and fills them either from XML through applyAttributes or
 * by name through setAttribute. applyAttributes reads a styled TypedArray and routes each
 * attribute id through AttrIndexHolder's table to a case number, so the attribute-to-field mapping
 * lives in that table rather than in the switch. setAttribute matches a name against StringTable
 * strings and parses the value into the same fields. copyFrom, copy and clone carry the base-class
 * state and the fields listed in copyFrom into an existing or fresh instance.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.motion.utils.ViewSpline;

import java.util.HashMap;

import hooks.android.StringTable;

public class AttributeKey extends BaseKey {
    String stringValue = null;
    int typeValue = DEFAULT_TYPE;
    /**
     * The float fields start as NaN rather than 0, so they read as unset until applyAttributes,
     * setAttribute or copyFrom writes them.
     */
    float floatValue1 = Float.NaN;
    float floatValue2 = Float.NaN;
    float floatValue3 = Float.NaN;
    float floatValue4 = Float.NaN;
    float floatValue5 = Float.NaN;
    float floatValue6 = Float.NaN;
    private float floatValue7 = Float.NaN;
    private float floatValue8 = Float.NaN;
    public int intValue2 = 0;
    int intValue = 0;

    public AttributeKey() {
        this.keyType = 2;
    }

    /**
     * Visits only the attributes actually present in attrs (getIndexCount and getIndex), so a
     * field whose attribute is absent keeps its current value; each getter also passes the current
     * field as its default.
     */
    @Override
    public final void applyAttributes(Context context, AttributeSet attrs) {
        String TAG_INTEGER = StringTable.getString(15264);
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.StyleableIds.AttributeKey);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            // SparseIntArray.get returns 0 for an id missing from the table, and no case handles
            // 0, so such an attribute falls to the default branch and is logged.
            switch (AttrIndexHolder.attrIndexMap.get(attr)) {
                case 1:
                    // In edit mode the id is read first and the name is kept only when no id
                    // resolves (-1). At run time a value of TypedValue type 3 (TYPE_STRING) is
                    // kept as a name, and anything else is kept as an id.
                    if (androidx.constraintlayout.motion.widget.MotionLayout.IS_IN_EDIT_MODE) {
                        this.resourceId = a.getResourceId(attr, this.resourceId);
                        if (this.resourceId == -1) {
                            this.resourceName = a.getString(attr);
                            break;
                        } else {
                            break;
                        }
                    } else if (a.peekValue(attr).type == 3) {
                        this.resourceName = a.getString(attr);
                        break;
                    } else {
                        this.resourceId = a.getResourceId(attr, this.resourceId);
                        break;
                    }
                case 2:
                    this.position = a.getInt(attr, this.position);
                    break;
                case 3:
                    // A string-typed value is stored as given; only a non-string value goes
                    // through the easing table below.
                    if (a.peekValue(attr).type == 3) {
                        this.stringValue = a.getString(attr);
                        break;
                    } else {
                        // A non-string value is used as an index into Easing.NAMED_EASING, so a
                        // number outside that array throws.
                        this.stringValue = Easing.NAMED_EASING[a.getInteger(attr, 0)];
                        break;
                    }
                case 4:
                    this.mode = a.getInteger(attr, this.mode);
                    break;
                case 5:
                    this.intValue = a.getInt(attr, this.intValue);
                    break;
                case 6:
                    this.floatValue3 = a.getFloat(attr, this.floatValue3);
                    break;
                case 7:
                    this.floatValue4 = a.getFloat(attr, this.floatValue4);
                    break;
                case 8:
                    // One attribute sets both floatValue1 and floatValue2 to the same number, and
                    // falls back to floatValue2's current value when no float is given.
                    float f4 = a.getFloat(attr, this.floatValue2);
                    this.floatValue1 = f4;
                    this.floatValue2 = f4;
                    break;
                case 9:
                    this.intValue2 = a.getInt(attr, this.intValue2);
                    break;
                case 10:
                    this.typeValue = a.getInt(attr, this.typeValue);
                    break;
                case 11:
                    this.floatValue1 = a.getFloat(attr, this.floatValue1);
                    break;
                case 12:
                    this.floatValue2 = a.getFloat(attr, this.floatValue2);
                    break;
                default:
                    // The log message names the attribute id in hex and the case number it mapped
                    // to.
                    StringBuilder format = new StringBuilder(StringTable.getString(15265)).append(Integer.toHexString(attr));
                    Log.e(TAG_INTEGER, format.append(StringTable.getString(15266)).append(AttrIndexHolder.attrIndexMap.get(attr)).toString());
                    break;
            }
        }
        // A position still equal to -1 after every attribute is read is only logged; nothing is
        // thrown.
        if (this.position == -1) {
            Log.e(TAG_INTEGER, StringTable.getString(15267));
        }
    }

    /**
     * Maps styleable ids to the case numbers in applyAttributes. The numbers decide which field is
     * written, not the order of the append calls; SparseIntArray.append also accepts keys out of
     * order.
     */
    static final class AttrIndexHolder {
        private static SparseIntArray attrIndexMap = new SparseIntArray();

        static {
            attrIndexMap.append(AppResources.StyleableIds.AttributeKey_resourceId, 1);
            attrIndexMap.append(AppResources.StyleableIds.AttributeKey_position, 2);
            attrIndexMap.append(AppResources.StyleableIds.AttributeKey_stringValue, 3);
            attrIndexMap.append(AppResources.StyleableIds.AttributeKey_mode, 4);
            attrIndexMap.append(AppResources.StyleableIds.AttributeKey_intValue, 5);
            attrIndexMap.append(AppResources.StyleableIds.AttributeKey_floatValue3, 6);
            attrIndexMap.append(AppResources.StyleableIds.AttributeKey_floatValue4, 7);
            attrIndexMap.append(AppResources.StyleableIds.AttributeKey_intValue2, 9);
            attrIndexMap.append(AppResources.StyleableIds.AttributeKey_floatValue, 8);
            attrIndexMap.append(AppResources.StyleableIds.AttributeKey_floatValue1, 11);
            attrIndexMap.append(AppResources.StyleableIds.AttributeKey_floatValue2, 12);
            attrIndexMap.append(AppResources.StyleableIds.AttributeKey_typeValue, 10);
        }
    }

    /**
     * Switches on the name's hashCode first and then confirms with equals, so another string with
     * the same hash is not taken for a known name. c starts at 65535 (char -1), which no case
     * matches, so an unknown name falls to default and is ignored.
     */
    public final void setAttribute(String str, Object obj) {
        char c = 65535;
        switch (str.hashCode()) {
            case -1812823328:
                if (str.equals(StringTable.getString(25051))) {
                    c = 0;
                    break;
                }
                break;
            case -1127236479:
                if (str.equals(StringTable.getString(25050))) {
                    c = 1;
                    break;
                }
                break;
            case -1017587252:
                if (str.equals(StringTable.getString(25049))) {
                    c = 2;
                    break;
                }
                break;
            case -827014263:
                if (str.equals(StringTable.getString(25048))) {
                    c = 3;
                    break;
                }
                break;
            case -200259324:
                if (str.equals(StringTable.getString(25047))) {
                    c = 4;
                    break;
                }
                break;
            case 428090547:
                if (str.equals(StringTable.getString(25046))) {
                    c = 5;
                    break;
                }
                break;
            case 428090548:
                if (str.equals(StringTable.getString(25045))) {
                    c = 6;
                    break;
                }
                break;
        }
        // Values are parsed from obj.toString(), so a non-numeric string throws
        // NumberFormatException and a null obj throws NullPointerException; a null str already
        // fails at hashCode.
        switch (c) {
            case 1:
                this.floatValue1 = Float.parseFloat(obj.toString());
                return;
            case 0:
                this.stringValue = obj.toString();
                return;
            case 2:
                this.floatValue2 = Float.parseFloat(obj.toString());
                return;
            case 3:
                // An Integer is used as it is; any other object is parsed from its text, so the
                // String "12" gives 12.
                this.intValue = obj instanceof Integer ? ((Integer) obj).intValue() : Integer.parseInt(obj.toString());
                return;
            case 4:
                // Sets both floats, like case 8 in applyAttributes.
                this.floatValue1 = Float.parseFloat(obj.toString());
                this.floatValue2 = this.floatValue1;
                return;
            case 5:
                this.floatValue3 = Float.parseFloat(obj.toString());
                return;
            case 6:
                this.floatValue4 = Float.parseFloat(obj.toString());
                return;
            default:
                return;
        }
    }

    /**
     * Casts key to AttributeKey, so any other Key type throws ClassCastException. Returns this,
     * which copy and clone rely on to return the filled instance.
     */
    @Override
    public final Key copyFrom(Key key) {
        super.copyFrom(key);
        AttributeKey other = (AttributeKey) key;
        this.stringValue = other.stringValue;
        this.typeValue = other.typeValue;
        this.intValue = other.intValue;
        this.floatValue1 = other.floatValue1;
        this.floatValue2 = other.floatValue2;
        this.floatValue3 = other.floatValue3;
        this.floatValue4 = other.floatValue4;
        this.floatValue5 = other.floatValue5;
        this.floatValue6 = other.floatValue6;
        this.floatValue7 = other.floatValue7;
        this.floatValue8 = other.floatValue8;
        return this;
    }

    /**
     * Builds a fresh instance and fills it through copyFrom; clone below does the same instead of
     * using Object.clone.
     */
    @Override
    public final Key copy() {
        return new AttributeKey().copyFrom(this);
    }

    @Override
    public Object clone() {
        return new AttributeKey().copyFrom(this);
    }

    @Override
    public final void addValues(HashMap<String, ViewSpline> hashMap) {
    }
}
