package o;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset text is turned into bytes with when none is named: UTF-8.
 */
public final class getPhoneNum {
    public static final Charset write = StandardCharsets.UTF_8;

    private getPhoneNum() {
    }
}
