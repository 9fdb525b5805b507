package com.rennora.fenvedex.client;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hooks.android.w;

/**
 * L11: the shared-secret storage reads the stored data back from the app's private file, and
 * gives null when there is none or it is not readable. Nothing in the app calls the reader
 * (it is private), so the test calls it directly.
 */
@RunWith(RobolectricTestRunner.class)
public class FenveDexDataTest {

    private static FenveDexData readData(Context context) throws Exception {
        Method readData = FenveDexData.class.getDeclaredMethod("readData", Context.class);
        readData.setAccessible(true);
        return (FenveDexData) readData.invoke(null, context);
    }

    @Test
    public void readsStoredDataBackAndNullWhenMissingOrCorrupt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the file's name is a hidden string: the stand-in's placeholder for it
        String fileName = w.a(3252);

        assertNull(readData(context));

        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
            out.writeObject(new FenveDexData());
        }
        assertNotNull(readData(context));

        try (FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(new byte[] {1, 2, 3, 4});
        }
        assertNull(readData(context));
    }
}
