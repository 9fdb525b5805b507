package common;

/**
 * Resource ids under the names the code reads them by.
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class color {
        public static final int disabled_text = R.color.disabled_text;
        public static final int search_text = R.color.search_text;
    }

    public static final class id {
        public static final int label = R.id.label;
        public static final int radio_group = R.id.radio_group;
    }

    public static final class layout {
        public static final int radio_button_item = R.layout.radio_button_item;
        public static final int radio_button_view = R.layout.radio_button_view;
    }

    public static final class string {
        public static final int radio_selection_label = R.string.radio_selection_label;
        public static final int required_field_error = R.string.required_field_error;
    }

    public static final class styleable {
        public static final int[] RadioButtonView = R.styleable.RadioButtonView;
        public static final int RadioButtonView_checkedIndex = R.styleable.RadioButtonView_checkedIndex;
        public static final int RadioButtonView_item1 = R.styleable.RadioButtonView_item1;
        public static final int RadioButtonView_item2 = R.styleable.RadioButtonView_item2;
        public static final int RadioButtonView_item3 = R.styleable.RadioButtonView_item3;
        public static final int RadioButtonView_item4 = R.styleable.RadioButtonView_item4;
        public static final int RadioButtonView_item5 = R.styleable.RadioButtonView_item5;
        public static final int RadioButtonView_label = R.styleable.RadioButtonView_label;
        public static final int[] RadioSelectionView = R.styleable.RadioSelectionView;
        public static final int RadioSelectionView_label = R.styleable.RadioSelectionView_label;
    }
}
