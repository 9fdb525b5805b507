/*
 * Declares a final subclass of IBANInputView that adds no members.
 */
package app;

import o.IBANInputView;

public final class LeftInsetsView extends IBANInputView {
}
