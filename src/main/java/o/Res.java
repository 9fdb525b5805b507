package o;

import com.garantibank.cepsubesiro.R;

/**
 * Resources of the permission snackbar.
 */
public final class Res {

    private Res() {
    }

    public static final class id {
        public static final int snackbarContainer = R.id.snackbarContainer;
    }

    public static final class color {
        public static final int snackbarText = R.color.snackbarText;
        public static final int snackbarBackground = R.color.snackbarBackground;
    }

    public static final class string {
        public static final int snackbarAction = R.string.snackbarAction;
    }
}
