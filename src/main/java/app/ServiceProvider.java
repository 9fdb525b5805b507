package app;

import android.content.Context;

import java.util.List;

/**
 * 提供服务定义信息
 */
public interface ServiceProvider {
    /**
     * 初始化服务提供者
     *
     * @param context 上下文
     */
    void initialize(Context context);

    /**
     * 返回需要注册的服务定义
     *
     * @param context 上下文
     * @return 服务定义列表
     */
    List<ServiceDefinition> getServices(Context context);
}
