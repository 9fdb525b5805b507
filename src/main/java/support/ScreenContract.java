package support;

/**
 * What a screen tells its host: the text shown when a permission it needs is refused, and its type.
 */
public final class ScreenContract {

    private ScreenContract() {
    }

    public interface Listener {

        int getPermissionErrorTextRes();

        int getScreenType();
    }
}
