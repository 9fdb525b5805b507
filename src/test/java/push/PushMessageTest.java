package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hooks.android.StringTable;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/**
 * How a push message is parsed: defaults for missing fields, number values kept as text, and
 * messages without a command or without a body rejected.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private static PushMessage message(JSONObject root) {
        return new PushMessage(root.toString().getBytes(StandardCharsets.UTF_8), new byte[] {1});
    }

    @Test
    public void parseFillsDefaultsAndRejectsIncompleteMessages() throws Exception {
        JSONObject options = new JSONObject();
        JSONObject msg = new JSONObject()
                .put(StringTable.lookup(17906), "cmd")
                .put(StringTable.lookup(17907), "Title")
                .put(StringTable.lookup(17913), options)
                .put(StringTable.lookup(17876), options);
        JSONObject body = new JSONObject().put(StringTable.lookup(17890), 7).put(StringTable.lookup(17888), msg);
        PushMessage message = message(new JSONObject().put(StringTable.lookup(17900), body));
        assertTrue(message.parse());
        assertEquals("7", message.describeValue());
        assertEquals(1, message.flag);
        assertEquals(-1, message.errorCode);
        assertEquals("Title", message.subName);

        msg.remove(StringTable.lookup(17906));
        assertFalse(message(new JSONObject().put(StringTable.lookup(17900), body)).parse());
        assertFalse(message(new JSONObject()).parse());
    }
}
