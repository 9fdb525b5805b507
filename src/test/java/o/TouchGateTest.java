package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hooks.android.StringTable;

@RunWith(RobolectricTestRunner.class)
public class TouchGateTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static MotionEvent release(boolean obscured) {
        MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
        properties.id = 0;
        MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
        return MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 1,
                new MotionEvent.PointerProperties[]{properties}, new MotionEvent.PointerCoords[]{coords},
                0, 0, 1f, 1f, 0, 0, 0, obscured ? MotionEvent.FLAG_WINDOW_IS_OBSCURED : 0);
    }

    private SharedPreferences gatePrefs() {
        return context.getSharedPreferences(StringTable.get(27291), 0);
    }

    @Test
    public void obscuredReleasesFireAtTheTapLimitAndAClearReleaseResetsTheCount() {
        View view = new View(context);
        TouchGate gate = new TouchGate(new TouchPolicy(2, 2, "overlay"), view);

        assertFalse(gate.onTouch(view, release(true)));
        // A release while nothing covers the window starts the count again.
        assertFalse(gate.onTouch(view, release(false)));
        assertFalse(gate.onTouch(view, release(true)));
        assertFalse(gatePrefs().getBoolean(StringTable.get(27290), false));

        // Second obscured release in a row: the gate fires and records it. Mode 2 shows no
        // dialog, so the release still reaches the view.
        assertFalse(gate.onTouch(view, release(true)));
        assertTrue(gate.handled);
        assertTrue(gatePrefs().getBoolean(StringTable.get(27290), false));
        // Other actions are never looked at.
        assertFalse(gate.onTouch(view, MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0)));
    }

    @Test
    public void policyKeepsKnownModesAndRaisesTheTapLimitToOne() {
        TouchPolicy unknown = new TouchPolicy(9, 0, "  name  ");
        assertEquals(2, unknown.mode);
        assertEquals("name", unknown.name);
        // A limit of 0 is raised to 1, so every attempt succeeds.
        assertTrue(unknown.attempt());
        assertTrue(unknown.attempt());

        TouchPolicy off = new TouchPolicy(0, 5, "x");
        assertEquals(0, off.mode);
        assertNull(off.name);
    }
}
