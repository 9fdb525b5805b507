package common;

/**
 * Resource ids under the names the code reads them by.
 */
public final class WidgetResources {

    private WidgetResources() {
    }

    public static final class Styleable {
        public static final int[] LocalizedText = R.styleable.LocalizedText;
        public static final int LocalizedText_text = R.styleable.LocalizedText_text;
        public static final int[] IbanInputView = R.styleable.IbanInputView;
        public static final int IbanInputView_visibleText = R.styleable.IbanInputView_visibleText;
        public static final int[] collapsibleLayout = R.styleable.CollapsibleLayout;
    }

    public static final class Colors {
        public static final int activeText = R.color.activeText;
    }

    public static final class Drawables {
        public static final int activeIcon = R.drawable.activeIcon;
        public static final int inactiveIcon = R.drawable.inactiveIcon;
    }
}
