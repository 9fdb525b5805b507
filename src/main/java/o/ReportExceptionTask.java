/*
 * Runnable that turns a Throwable into a crash Event with device info, stacks, user id, metadata
 * and recent logs. It wraps the Event with a header in an EventBody stored on CrashContext and
 * writes that to the crash directory. Afterwards it trims the directory so at most 10 listed files
 * remain. It reads CrashContext.context, so CrashExecutor.init must have run first.
 */
package o;

import android.content.Context;

import com.huawei.agconnect.common.api.Logger;
import com.huawei.agconnect.crash.internal.bean.DeviceInfo;
import com.huawei.agconnect.crash.internal.bean.Event;
import com.huawei.agconnect.crash.internal.bean.EventBody;
import com.huawei.agconnect.crash.internal.bean.HeaderInfo;
import com.huawei.agconnect.crash.internal.bean.StackInfo;

import java.io.File;
import java.util.List;

import app.LogStoreManager;
import app.MetadataStore;
import hooks.android.StringTable;

/**
 * 报告异常任务
 */
public final class ReportExceptionTask implements Runnable {
    /**
     * 管理器
     */
    final CrashExecutor manager;
    /**
     * 异常
     */
    final Throwable throwable;

    /**
     * 运行
     */
    public final void run() {
        //获得崩溃上下文
        CrashContext crashContext = CrashContext.getInstance();
        Throwable throwable = this.throwable;
        //构建一个deviceInfo
        DeviceInfo deviceInfo = (new DeviceInfo.Builder(crashContext.context)).build();
        //事件构建器
        Event.Builder builder = new Event.Builder(crashContext.context);
        //级别设为1
        builder.level(1);
        //设置设备
        builder.device(deviceInfo);
        builder.now();
        // For the type matching table entry 28169, the throwable itself gives the summary and a
        // first stack. Each cause in its chain then adds another stack, built with the flag true.
        if (StringTable.get(28169).equals(CrashContext.getExceptionType(throwable))) {
            //写入摘要
            builder.summary(throwable);
            //写入堆栈
            builder.addStack((new StackInfo.Builder(throwable, false)).build());
            //写入各层 cause 的堆栈
            for (Throwable cause = throwable.getCause(); cause != null; cause = cause.getCause()) {
                builder.addStack((new StackInfo.Builder(cause, true)).build());
            }
        } else {
            // For any other type, a plain Exception is built from the toString text with the
            // prefix-plus-type text replaced. It takes over the original stack trace, and causes
            // are not recorded.
            String text = throwable.toString();
            StringBuilder prefix = (new StringBuilder()).append(StringTable.get(28170));
            prefix.append(CrashContext.getExceptionType(throwable));
            Throwable wrapped = new Exception(text.replace(prefix.toString(), StringTable.get(28171)));
            //复制原始堆栈
            wrapped.setStackTrace(throwable.getStackTrace());
            //写摘要
            builder.summary(wrapped);
            //写堆栈信息
            builder.addStack((new StackInfo.Builder(wrapped, false)).build());
        }

        //写userid
        builder.userId(MetadataStore.getInstance().getUserId());
        //写状态信息列表
        builder.statusInfoList(MetadataStore.getInstance().toStatusInfoList());
        //写日志信息列表
        builder.logInfoList(LogStoreManager.getInstance().readLogs());
        Event event = builder.build();
        //设置事件类型
        if (!StringTable.get(28169).equals(CrashContext.getExceptionType(throwable))) {
            // Only the non-matching types get this event type. The matching type keeps whatever
            // type Event.Builder assigned.
            event.setType(StringTable.get(28172));
        }
        //header
        HeaderInfo headerInfo = (new HeaderInfo.Builder(crashContext.context)).build();
        //设置事件内容
        crashContext.eventBody = new EventBody();
        crashContext.eventBody.setEvent(event);
        crashContext.eventBody.setHeader(headerInfo);
        //写出事件
        EventStorage.instance.writeEvent(crashContext.eventBody, CrashContext.getCrashDir(crashContext.context));
        //列出崩溃目录中的事件文件
        List files = EventStorage.instance.listFiles(true, CrashContext.getCrashDir(crashContext.context));
        //如果数量大于10
        if (files.size() > 10) {
            // Deleting the first count-10 entries keeps the last 10 of the list. For example, with
            // 13 files, indices 0 to 2 are deleted. Which files these are depends on the order
            // listFiles returns. A failed delete is logged and the loop continues.
            int count = files.size();

            //删除多余的文件，保留10个
            for(int i = 0; i < count - 10; ++i) {
                //删除
                if (!((File)files.get(i)).delete()) {
                    Logger.e(StringTable.get(28173), StringTable.get(28174));
                }
            }
        }

    }


    public ReportExceptionTask(CrashExecutor manager, Throwable throwable) {
        this.manager = manager;
        this.throwable = throwable;
    }
}
