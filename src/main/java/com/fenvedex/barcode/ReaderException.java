package com.fenvedex.barcode;

/**
 * The general exception class thrown when something goes wrong during decoding of a barcode.
 */
@SuppressWarnings("serial")
public abstract class ReaderException extends Exception {

  ReaderException() {

  }

  // Prevent stack traces from being taken
  @Override
  public final Throwable fillInStackTrace() {
    // Returning null skips stack capture, so subclasses can share singleton instances.
    return null;
  }

}
