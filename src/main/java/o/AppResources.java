package o;

/**
 * Resource ids under the names the selector and phone widgets read them by.
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class Colors {
        public static final int defaultText = R.color.defaultText;
        public static final int accent = R.color.accent;
    }

    public static final class Strings {
        public static final int defaultHintText = R.string.defaultHintText;
    }

    public static final class Styleables {
        public static final int[] selectorStyleable = R.styleable.MultiRowSelectorView;
        public static final int labelAttr = R.styleable.MultiRowSelectorView_label;
        public static final int defaultValueAttr = R.styleable.MultiRowSelectorView_defaultValue;
        public static final int hintAttr = R.styleable.MultiRowSelectorView_hint;
        public static final int[] partialStyleable = R.styleable.PartialPhoneNumberInputView;
        public static final int titleAttr = R.styleable.PartialPhoneNumberInputView_title;
        public static final int[] iconStyleable = R.styleable.PartialPhoneNumberInputViewIcon;
        public static final int showIconAttr = R.styleable.PartialPhoneNumberInputViewIcon_showIcon;
    }
}
