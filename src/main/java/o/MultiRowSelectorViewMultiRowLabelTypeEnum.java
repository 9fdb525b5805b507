/*
 * Public subclass of NameAndSurnameInputView that adds no members.
 */
package o;

public class MultiRowSelectorViewMultiRowLabelTypeEnum extends NameAndSurnameInputView {
}
