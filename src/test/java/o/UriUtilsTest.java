package o;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The query of an opened link, read as a map by the link pages.
 */
@RunWith(RobolectricTestRunner.class)
public class UriUtilsTest {

    @Test
    public void aBareFlagInTheQueryGivesAMapInsteadOfACrash() {
        // A parameter without a value has no key/value separator; it carries nothing for the map.
        Map<String, String> params = UriUtils.parseQueryMap(Uri.parse("https://example.invalid/open?preview"));
        assertNotNull(params);
        assertTrue(params.isEmpty());
    }
}
