package o;

import java.io.File;

/**
 * Where a kit keeps its files.
 */
public interface setCheckWorkingDay {
    File getDirectory();
}
