/*
 * Declares one method, write, which returns a boolean to its caller.
 */
package app;

public interface Writable
{
    public abstract boolean write();
}
