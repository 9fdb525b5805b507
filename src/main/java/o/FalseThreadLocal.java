/*
 * Thread-local whose value starts as Boolean false in each thread.
 */
package o;

final class FalseThreadLocal extends ThreadLocal {
    @Override
    protected final Object initialValue() {
        return false;
    }
}
