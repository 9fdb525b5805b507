/*
 * Runnable that sets the MetadataStore user id to the truncated value, then persists and syncs it.
 * It holds the store's lock throughout, the same lock MetadataPutTask uses.
 */
package o;

import app.MetadataStore;

/**
 * 用户 id 设置任务类
 */
public final class UserIdSetTask implements Runnable {
    /**
     * 管理器
     */
    final CrashExecutor manager;
    /**
     * 用户id
     */
    final String userId;

    /**
     * 运行
     */
    @Override
    public final void run() {
        MetadataStore store = MetadataStore.getInstance();
        String userId = this.userId;
        synchronized (store) {
            store.userId = MetadataStore.truncateValue(userId);
            // Persisting comes after the id changes, so the saved data includes the new id.
            store.persist();
            store.syncMetadata();
        }
    }

    public UserIdSetTask(CrashExecutor manager, String userId) {
        this.manager = manager;
        this.userId = userId;
    }
}
