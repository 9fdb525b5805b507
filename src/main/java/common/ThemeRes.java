package common;

/**
 * Resource ids under the names the code reads them by.
 */
public final class ThemeRes {

    private ThemeRes() {
    }

    public static final class Styleable {
        public static final int[] checkBoxErrorAttrs = R.styleable.CheckBoxErrorView;
        public static final int checkBoxErrorText = R.styleable.CheckBoxErrorView_text;
        public static final int checkBoxErrorRequired = R.styleable.CheckBoxErrorView_required;
        public static final int[] selectorAttrs = R.styleable.CheckBoxSelectorView;
        public static final int selectorLabel = R.styleable.CheckBoxSelectorView_label;
        public static final int selectorDefaultValue = R.styleable.CheckBoxSelectorView_defaultValue;
        public static final int selectorErrorMessage = R.styleable.CheckBoxSelectorView_errorMessage;
        public static final int[] checkBoxPickerAttrs = R.styleable.CheckBoxPickerView;
        public static final int checkBoxPickerText = R.styleable.CheckBoxPickerView_text;
        public static final int[] contactPickerAttrs = R.styleable.ContactPickerView;
        public static final int contactPickerLabel = R.styleable.ContactPickerView_label;
        public static final int contactPickerHint = R.styleable.ContactPickerView_hint;
        public static final int contactPickerBackground = R.styleable.ContactPickerView_pickerBackground;
    }

    public static final class Strings {
        public static final int selectorRequiredError = R.string.selectorRequiredError;
    }

    public static final class Colors {
        public static final int defaultText = R.color.defaultText;
    }

    public static final class Drawables {
        public static final int contactPickerBackground = R.drawable.contactPickerBackground;
    }

    public static final class Ids {
        public static final int contactPickerAnchor = R.id.contactPickerAnchor;
    }

    public static final class DefStyle {
        public static final int companyPickerStyle = R.layout.companyPickerStyle;
        public static final int contactPickerStyle = R.layout.contactPickerStyle;
    }
}
