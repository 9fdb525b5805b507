package com.fenvedex.barcode;

/**
 * Thrown when a barcode was successfully detected, but some aspect of
 * the content did not conform to the barcode's format rules.
 */
@SuppressWarnings("serial")
public final class FormatException extends ReaderException {

  /**
   * One shared instance serves every throw; no stack trace is kept, so nothing is site-specific.
   */
  private static final FormatException INSTANCE = new FormatException();

  private FormatException() {
    // do nothing
  }

  public static FormatException getFormatInstance() {
    return INSTANCE;
  }

}
