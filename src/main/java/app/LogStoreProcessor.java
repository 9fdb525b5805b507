/*
 * Callback that receives a FileLogStore to process.
 */
package app;

import o.FileLogStore;

public interface LogStoreProcessor {

    void process(FileLogStore logStatus);
}
