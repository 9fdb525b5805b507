/*
 * Class with no fields or methods, only a public no-argument constructor.
 */
package o;

class PrefilledLabelListView {
    public PrefilledLabelListView() {}
}
