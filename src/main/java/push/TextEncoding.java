package push;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset of push message bytes.
 */
public final class TextEncoding {
    public static final Charset charset = StandardCharsets.UTF_8;
}
