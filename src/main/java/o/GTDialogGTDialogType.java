/*
 * Marker interface with no members; it bounds the Config type of GTDialogGTDialogContentType.
 */
package o;

public interface GTDialogGTDialogType {
}
