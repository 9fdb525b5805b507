package com.obdator.engine.common;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * EngineReceiver's dispatch rule: a listener that throws is dropped for good, and the listener
 * after it is still called.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineReceiverTest {

    @Test
    public void aThrowingListenerIsDroppedAndTheNextStillHearsTheEvent() {
        Context context = RuntimeEnvironment.getApplication();
        final int[] failingCalls = {0};
        final List<EngineReceiver.IntentCategory> heard = new ArrayList<>();
        EngineReceiver.ReceiverListener failing = new EngineReceiver.ReceiverListener() {
            @Override
            public void onReceive(Context ctx, EngineReceiver.IntentCategory category, Intent intent) {
                failingCalls[0]++;
                throw new IllegalStateException("listener failure");
            }
        };
        EngineReceiver.ReceiverListener recording = new EngineReceiver.ReceiverListener() {
            @Override
            public void onReceive(Context ctx, EngineReceiver.IntentCategory category, Intent intent) {
                heard.add(category);
            }
        };
        EngineReceiver.addListener(failing);
        EngineReceiver.addListener(recording);
        try {
            EngineReceiver receiver = new EngineReceiver();
            receiver.onReceive(context, new Intent("com.example.UNKNOWN_ACTION"));
            receiver.onReceive(context, new Intent("com.example.UNKNOWN_ACTION"));
            assertEquals(1, failingCalls[0]);
            assertEquals(2, heard.size());
            assertEquals(EngineReceiver.IntentCategory.UNCLASSIFIED, heard.get(0));
        } finally {
            EngineReceiver.removeListener(failing);
            EngineReceiver.removeListener(recording);
        }
    }
}
