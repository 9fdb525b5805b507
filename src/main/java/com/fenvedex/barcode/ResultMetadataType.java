package com.fenvedex.barcode;

/**
 * Represents some type of metadata about the result of the decoding.
 */
public enum ResultMetadataType {

  /**
   * Unspecified, application-specific metadata.
   */
  OTHER,

  /**
   * The orientation of the barcode in the image.
   */
  ORIENTATION,

  /**
   * The raw bytes of the byte segments in the barcode.
   */
  BYTE_SEGMENTS,

  /**
   * Error correction level used, if applicable.
   */
  ERROR_CORRECTION_LEVEL,

  /**
   * For some periodicals, indicates the issue number.
   */
  ISSUE_NUMBER,

  /**
   * For some products, indicates the suggested retail price.
   */
  SUGGESTED_PRICE,

  /**
   * For some products, the possible country of manufacture.
   */
  POSSIBLE_COUNTRY,

  /**
   * For some products, the extension text
   */
  UPC_EAN_EXTENSION,

  /**
   * This semicolon closes the constant list so the array field below can follow.
   */
  ;
  
  /**
   * Mirrors the declaration order above; a new metadata type must be added here too to keep the
   * lists matching.
   */
  private static final ResultMetadataType[] ALL_METADATA_TYPES = {
      OTHER, ORIENTATION, BYTE_SEGMENTS, ERROR_CORRECTION_LEVEL,
      ISSUE_NUMBER, SUGGESTED_PRICE, POSSIBLE_COUNTRY, UPC_EAN_EXTENSION,
  };

}
