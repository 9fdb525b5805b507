package com.fenvedex.barcode;

/**
 * Thrown when a barcode was not found in the image.
 */
@SuppressWarnings("serial")
public final class NotFoundException extends ReaderException {

  /**
   * Single shared instance; with no stack trace, throw sites cannot be told apart.
   */
  private static final NotFoundException INSTANCE = new NotFoundException();

  private NotFoundException() {
    // do nothing
  }

  public static NotFoundException getNotFoundInstance() {
    return INSTANCE;
  }

}
