package o;

import android.content.Context;

import com.huawei.agconnect.crash.internal.bean.EventBody;

import java.io.File;
import java.util.List;

/**
 * 事件存储接口
 */
public interface EventStorage {
    /**
     * 类EventStorage的基本实例。
     */
    EventStorage instance = new DefaultEventStorage();

    /**
     * 写出事件
     */
    File writeEvent(EventBody eventBody, File eventDir);

    /**
     * 列表文件
     */
    List<File> listFiles(boolean isGet, File dir);

    /**
     * 获得事件文件
     */
    File getEventFile(Context context, EventBody eventBody);

    /**
     * 得到事件文件
     */
    List<File> getEventFiles(Context context, boolean isGet);
}
