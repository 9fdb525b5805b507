package o;

import com.garantibank.cepsubesiro.R;

/**
 * Resource ids of the service address parts that ServiceUrls.init() reads: the base is a setting
 * that points at this machine.
 */
public final class Constants {
    /** The path part of the service addresses. */
    public static int NONE = R.string.service_path;
    /** The base part of the service addresses. */
    public static int EMPTY = R.string.service_base_url;

    private Constants() {
    }
}
