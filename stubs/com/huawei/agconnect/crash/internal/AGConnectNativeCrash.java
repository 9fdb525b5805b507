/*
 * Stand-in for the AppGallery Connect crash SDK's native crash side (vendor code, not served).
 * No native crash handler runs on this host, so nothing writes native crash files: loadFile lists
 * the files of its directory, which stays empty, and collectInfo builds the body that native
 * records are reported in.
 */
package com.huawei.agconnect.crash.internal;

import android.content.Context;

import com.huawei.agconnect.crash.internal.bean.DeviceInfo;
import com.huawei.agconnect.crash.internal.bean.Event;
import com.huawei.agconnect.crash.internal.bean.EventBody;
import com.huawei.agconnect.crash.internal.bean.HeaderInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class AGConnectNativeCrash {
    private final Context context;
    private EventBody eventBody;

    public AGConnectNativeCrash(Context context) {
        this.context = context;
    }

    /** The files of the native crash directory, oldest first when sorted is true. */
    public List<File> loadFile(Context context, boolean sorted) {
        File[] files = new File(context.getFilesDir(), "agc_native_crash").listFiles();
        if (files == null) {
            return new ArrayList<>(0);
        }
        if (sorted) {
            Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        }
        return new ArrayList<>(Arrays.asList(files));
    }

    public void collectInfo() {
        DeviceInfo deviceInfo = new DeviceInfo.Builder(context).build();
        Event event = new Event.Builder(context).level(0).device(deviceInfo).now().build();
        EventBody body = new EventBody();
        body.setEvent(event);
        body.setHeader(new HeaderInfo.Builder(context).build());
        this.eventBody = body;
    }

    public EventBody getEventBody() {
        return eventBody;
    }
}
