package app;

/**
 * Where ExtensionHandler.writeEntry writes one extension entry.
 */
interface EntryWriter {
}
