/*
 * Subclass of NotificationContainer that adds only a public no-argument constructor.
 */
package o;

class setExpanded extends NotificationContainer {
    public setExpanded() {
    }
}
