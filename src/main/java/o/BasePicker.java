package o;

/**
 * Base type of PickerView; it holds no state.
 */
class BasePicker {
}
