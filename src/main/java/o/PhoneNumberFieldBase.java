package o;

/**
 * Base type of PartialPhoneNumberInputViewPartialPhoneNumberField; it holds no state.
 */
public class PhoneNumberFieldBase {
}
