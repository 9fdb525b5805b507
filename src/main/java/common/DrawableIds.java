package common;

/**
 * Backgrounds and icons of the corporate row views.
 */
public final class DrawableIds {

    private DrawableIds() {
    }

    public static final class RowDrawables {
        public static final int rowBackground = com.garantibank.cepsubesiro.R.drawable.corporate_row_background;
        public static final int arrowIcon = com.garantibank.cepsubesiro.R.drawable.corporate_row_arrow;

        private RowDrawables() {
        }
    }

    public static final class RadioDrawables {
        public static final int radioRowBackground = com.garantibank.cepsubesiro.R.drawable.corporate_radio_row_background;

        private RadioDrawables() {
        }
    }
}
