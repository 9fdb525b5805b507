/*
 * Package-private subclass of PageOpenerView that has only a public no-argument constructor.
 */
package o;

class NameAndSurnameInputView extends PageOpenerView {
    public NameAndSurnameInputView() {}
}
