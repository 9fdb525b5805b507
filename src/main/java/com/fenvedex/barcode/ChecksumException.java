package com.fenvedex.barcode;

/**
 * Thrown when a barcode was successfully detected and decoded, but
 * was not returned because its checksum feature failed.
 */
@SuppressWarnings("serial")
public final class ChecksumException extends ReaderException {

  /**
   * Single shared instance, reusable because ReaderException never records a stack trace.
   */
  private static final ChecksumException INSTANCE = new ChecksumException();

  private ChecksumException() {
    // do nothing
  }

  public static ChecksumException getChecksumInstance() {
    return INSTANCE;
  }

}
