/*
 * Contract for objects that report and change a selected flag.
 */
package o;

public interface Selectable {
    boolean isSelected();

    void setSelected(boolean z);
}
