package support;

import com.garantibank.cepsubesiro.R;

/**
 * Resource ids under the names the code reads them by.
 */
public final class AppResources {

    private AppResources() {
    }

    public static final class Layouts {
        public static final int spinner = R.layout.spinner;
        public static final int defaultItem = R.layout.defaultItem;
        public static final int selectedItem = R.layout.selectedItem;
        public static final int defaultDropDown = R.layout.defaultDropDown;
        public static final int selectedDropDown = R.layout.selectedDropDown;
    }

    public static final class TextAppearances {
        public static final int primary = R.style.TextAppearancePrimary;
        public static final int secondary = R.style.TextAppearanceSecondary;
    }

    public static final class Colors {
        public static final int background = R.color.background;
    }
}
