/*
 * Keeps an in-memory deque of strings restored from one SharedPreferences entry, with all access
 * synchronized on the deque. load builds the queue and fills it by splitting the stored string on
 * the separator. remove submits an AnswersEvent for this queue to the executor after each
 * successful removal while the scheduled flag is false, and peek reads the head without removing
 * it.
 */
package o;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import hooks.android.StringTable;

final class PreferenceQueue {
    final String key;
    final SharedPreferences preferences;
    final ArrayDeque<String> queue = new ArrayDeque<>();
    final String separator;
    private boolean scheduled = false;
    private final Executor executor;

    private PreferenceQueue(SharedPreferences pref, String key, String separator, Executor executor) {
        preferences = pref;
        this.key = key;
        this.separator = separator;
        this.executor = executor;
    }

    static PreferenceQueue load(SharedPreferences prefs, String key, String separator, Executor executor) {
        PreferenceQueue queue = new PreferenceQueue(prefs, key, separator, executor);

        synchronized (queue.queue) {
            String unparsed;
            queue.queue.clear();
            // A missing key yields the table default, and an empty result leaves the queue empty.
            unparsed = queue.preferences.getString(queue.key, StringTable.getString(24523));

            if (!TextUtils.isEmpty(unparsed)) {
                // A stored value without the separator is ignored entirely, so a single
                // unseparated item is not restored.
                if (unparsed.contains(queue.separator)) {
                    // String.split treats the separator as a regular expression. The -1 limit
                    // keeps trailing empties, so with "," the value "a,,b," gives ["a","","b",""],
                    // and the skip below leaves a and b.
                    String[] split = unparsed.split(queue.separator, -1);

                    if (split.length == 0) {
                        Log.e(StringTable.getString(24524), StringTable.getString(24525));
                    }

                    for (String line : split) {
                        if (!TextUtils.isEmpty(line)) {
                            queue.queue.add(line);
                        }
                    }
                }
            }
        }

        return queue;
    }

    public final boolean remove(Object element) {
        boolean removed;
        synchronized (this.queue) {
            removed = this.queue.remove(element);
            // A successful removal submits an AnswersEvent unless one is already scheduled.
            if (removed && !this.scheduled) {
                // The event is given this queue, and the executor runs it asynchronously while the
                // deque lock is still held here.
                this.executor.execute(new AnswersEvent(this));
            }
        }
        return removed;
    }
    public final String peek() {
        String peek;
        synchronized (this.queue) {
            peek = this.queue.peek();
        }
        return peek;
    }
}
