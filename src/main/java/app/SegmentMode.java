package app;

/**
 * The encoding mode of one segment of barcode data.
 */
enum SegmentMode {
}
