package o;

/**
 * One upload, sent when run.
 */
public interface UploadTask {
    void run();
}
