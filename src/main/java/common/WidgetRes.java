package common;

/**
 * Resource ids under the names the code reads them by.
 */
public final class WidgetRes {

    private WidgetRes() {
    }

    public static final class color {
        public static final int error_line_normal = R.color.error_line_normal;
    }

    public static final class drawable {
        public static final int ic_cvc_empty = R.drawable.ic_cvc_empty;
        public static final int ic_cvc_filled = R.drawable.ic_cvc_filled;
    }

    public static final class id {
        public static final int error_line_layer = R.id.error_line_layer;
        public static final int picker_icon = R.id.picker_icon;
    }

    public static final class string {
        public static final int cvc_required_error = R.string.cvc_required_error;
    }

    public static final class styleable {
        public static final int[] CvcInputView = R.styleable.CvcInputView;
        public static final int CvcInputView_errorMessage = R.styleable.CvcInputView_errorMessage;
        public static final int[] DatePickerView = R.styleable.DatePickerView;
        public static final int DatePickerView_errorMessage = R.styleable.DatePickerView_errorMessage;
        public static final int DatePickerView_pickerTitle = R.styleable.DatePickerView_pickerTitle;
    }
}
