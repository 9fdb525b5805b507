package com.fenvedex.barcode;

/**
 * Encapsulates a type of hint that a caller may pass to a barcode decoder.
 */
public enum DecodeHintType {

  OTHER, // Unspecified, application-specific hint.

  PURE_BARCODE, // Image is a pure monochrome image of a barcode.

  POSSIBLE_FORMATS, // Image is known to be of one of a few possible formats.

  TRY_HARDER, // Spend more time to try to find a barcode.

  CHARACTER_SET, // Specifies what character encoding to use when decoding.

  ALLOWED_LENGTHS, // Allowed lengths of encoded data.

  ASSUME_CODE_39_CHECK_DIGIT, // Assume Code 39 codes employ a check digit.

  NEED_RESULT_POINT_CALLBACK, // Allows a result point callback to be specified.
  
  /**
   * This semicolon closes the constant list so the array field below can follow.
   */
  ;
  
  /**
   * Mirrors the declaration order above; a new hint type must be added here too to keep the two
   * lists matching.
   */
  private static final DecodeHintType[] ALL_HINT_TYPES = {
      OTHER, PURE_BARCODE, POSSIBLE_FORMATS, TRY_HARDER, CHARACTER_SET,
      ALLOWED_LENGTHS, ASSUME_CODE_39_CHECK_DIGIT, NEED_RESULT_POINT_CALLBACK,
  };

}
