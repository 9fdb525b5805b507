package app;

/**
 * Empty type; CopyingSlicer takes one as a constructor argument.
 */
final class AccessMarker {
}
