/*
 * Subclass of PhoneNumberFieldBase that adds no members of its own.
 */
package o;

public class PartialPhoneNumberInputViewPartialPhoneNumberField extends PhoneNumberFieldBase {
}
