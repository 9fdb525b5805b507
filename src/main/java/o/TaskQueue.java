package o;

import java.util.ArrayDeque;

/**
 * The queue of tasks an event loop runs on its own thread, first in, first out.
 */
public class TaskQueue<T> extends ArrayDeque<T> {
}
