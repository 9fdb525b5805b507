package app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.ActionBarContextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextViewActionModeTest {

    private final int[] calls = new int[2]; // [0] prepares, [1] destroys

    private ContextViewActionMode newMode() {
        Context context = RuntimeEnvironment.getApplication();
        return new ContextViewActionMode(context, new ActionBarContextView(context), new BaseActionMode.ActionModeCallback() {
            public boolean onActionItemClicked(BaseActionMode mode, MenuItem item) { return false; }
            public boolean onCreateActionMode(BaseActionMode mode, Menu menu) { return true; }
            public void onDestroyActionMode(BaseActionMode mode) { calls[1]++; }
            public boolean onPrepareActionMode(BaseActionMode mode, Menu menu) { calls[0]++; return true; }
        }, false);
    }

    @Test
    public void finishDestroysTheModeOnce() {
        ContextViewActionMode mode = newMode();
        mode.finish();
        mode.finish();
        assertEquals(0, calls[0]);
        assertEquals(1, calls[1]);
    }

    @Test
    public void invalidateRepreparesTheMenuEachTime() {
        ContextViewActionMode mode = newMode();
        mode.invalidate();
        mode.invalidate();
        assertEquals(2, calls[0]);
        assertEquals(0, calls[1]);
    }
}
