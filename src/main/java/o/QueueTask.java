package o;

/**
 * Writes the queue back to its preference: each element followed by the separator, the form that
 * PreferenceQueue.load reads.
 */
final class QueueTask implements Runnable {
    private final PreferenceQueue owner;

    QueueTask(PreferenceQueue owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PreferenceQueue queue = this.owner;
        synchronized (queue.queue) {
            StringBuilder sb = new StringBuilder();
            for (String element : queue.queue) {
                sb.append(element).append(queue.separator);
            }
            queue.preferences.edit().putString(queue.key, sb.toString()).commit();
        }
    }
}
