/*
 * Runnable that stores one key/value pair in the shared MetadataStore status map, then persists
 * and syncs it, all while holding the store's lock. The key and the value both pass through
 * MetadataStore.truncateValue first. A null key is only logged as a warning.
 */
package o;

import app.MetadataStore;

import com.huawei.agconnect.common.api.Logger;

import hooks.android.StringTable;

/**
 *
 * 元数据集任务类
 */
public final class MetadataPutTask implements Runnable {
    /**
     * 管理器
     */
    final CrashExecutor manager;
    /**
     * 键
     */
    final String key;
    /**
     * 值
     */
    final String value;

    /**
     * 运行
     */
    @Override
    public final void run() {
        MetadataStore store = MetadataStore.getInstance();
        String key = this.key;
        String value = this.value;
        synchronized (store) {
            //如果键为空
            if (key == null) {
                Logger.w(StringTable.get(27906), StringTable.get(27907));
            } else {
                //获得键
                String truncatedKey = MetadataStore.truncateValue(key);
                //如果条目少于64或者已包含该键
                if (store.statusMap.size() < 64 || store.statusMap.containsKey(truncatedKey)) {
                    // The map holds at most 64 distinct keys. With 64 entries, putting an existing
                    // key overwrites its value, while a new 65th key is rejected with a warning.
                    String truncatedValue = MetadataStore.truncateValue(value);
                    store.statusMap.put(truncatedKey, truncatedValue);
                    // persist runs before syncMetadata, and both run after the map is updated.
                    store.persist();
                    store.syncMetadata();
                } else {
                    Logger.w(StringTable.get(27908), StringTable.get(27909));
                }
            }
        }
    }

    public MetadataPutTask(CrashExecutor manager, String key, String value) {
        this.manager = manager;
        this.key = key;
        this.value = value;
    }
}
