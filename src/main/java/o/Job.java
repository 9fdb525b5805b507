/*
 * Abstract unit of work whose subclasses supply run.
 */
package o;

public abstract class Job {
    public abstract void run();
}
