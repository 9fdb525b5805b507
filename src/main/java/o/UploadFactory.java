/*
 * A factory contract that creates an upload task and may fail with IOException while doing so.
 */
package o;

import java.io.IOException;

public abstract interface UploadFactory
{
  public abstract UploadTask createUpload()
    throws IOException;
}
