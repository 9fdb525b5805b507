/*
 * Subclass of BasePicker with only an empty public constructor.
 */
package o;

class PickerView extends BasePicker {
    public PickerView() {
    }
}
