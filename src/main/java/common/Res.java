package common;

/**
 * Resource ids under the names the code reads them by.
 */
public final class Res {

    private Res() {
    }

    public static final class drawable {
        public static final int picker_background = R.drawable.picker_background;
    }

    public static final class id {
        public static final int cvc_error_line = R.id.cvc_error_line;
        public static final int cvc_first_digit = R.id.cvc_first_digit;
        public static final int cvc_second_digit = R.id.cvc_second_digit;
        public static final int cvc_third_digit = R.id.cvc_third_digit;
        public static final int end_date_picker = R.id.end_date_picker;
        public static final int start_date_picker = R.id.start_date_picker;
    }

    public static final class layout {
        public static final int cvc_input_view = R.layout.cvc_input_view;
        public static final int date_range_picker_view = R.layout.date_range_picker_view;
    }

    public static final class string {
        public static final int date_picker_title = R.string.date_picker_title;
        public static final int date_required_error = R.string.date_required_error;
        public static final int end_date_title = R.string.end_date_title;
        public static final int start_date_title = R.string.start_date_title;
    }
}
