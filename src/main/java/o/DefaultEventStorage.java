package o;

import android.content.Context;

import com.huawei.agconnect.crash.internal.bean.EventBody;

import java.io.File;
import java.util.List;

/**
 * EventStorage over the crash event files: each call goes to EventFileStore.
 */
final class DefaultEventStorage implements EventStorage {
    private final EventFileStore store = new EventFileStore();

    @Override
    public final File writeEvent(EventBody eventBody, File eventDir) {
        return store.writeEvent(eventBody, eventDir);
    }

    @Override
    public final List<File> listFiles(boolean isGet, File dir) {
        return store.listEvents(isGet, dir);
    }

    @Override
    public final File getEventFile(Context context, EventBody eventBody) {
        return store.saveEvent(context, eventBody);
    }

    @Override
    public final List<File> getEventFiles(Context context, boolean isGet) {
        return store.getEvents(context, isGet);
    }
}
