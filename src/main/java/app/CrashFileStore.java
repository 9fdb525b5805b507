package app;

import android.content.Context;

import com.huawei.agconnect.crash.internal.bean.EventBody;

import java.io.File;
import java.util.List;

import o.EventFileStore;

/**
 * Where crash events are kept between a crash and their upload: one file per event.
 */
public interface CrashFileStore {
    CrashFileStore instance = new EventFileStore();

    List<File> getEvents(Context context, boolean sorted);

    File saveEvent(Context context, EventBody eventBody);

    List<File> listEvents(boolean sorted, File dir);

    File writeEvent(EventBody eventBody, File dir);
}
