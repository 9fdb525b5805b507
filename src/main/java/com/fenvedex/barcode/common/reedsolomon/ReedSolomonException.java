package com.fenvedex.barcode.common.reedsolomon;

/**
 * Thrown when an exception occurs during Reed-Solomon decoding, such as when
 * there are too many errors to correct.
 */
@SuppressWarnings("serial")
public final class ReedSolomonException extends Exception {

  /**
   * Message only; this constructor chains no cause.
   */
  public ReedSolomonException(String message) {
    super(message);
  }

}
