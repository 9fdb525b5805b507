/*
 * Contract for a factory that returns an ExecutorService for an integer argument.
 */
package o;

import java.util.concurrent.ExecutorService;

public interface Rdimen {
    ExecutorService newExecutor(int i);
}
