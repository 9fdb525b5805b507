/*
 * Defines four stateless subtypes, Failure, Idle, Loading and Success. Each has private
 * constructors and a single INSTANCE, so states can be compared by identity.
 */
package o;

public abstract class PhoneNumberInformationEntryMobileOutput extends DistrictMobileOutput {
    private PhoneNumberInformationEntryMobileOutput() {
        super((byte) 0);
    }

    /**
     * The byte argument is ignored; this constructor leads to the private one, which passes a zero
     * byte to DistrictMobileOutput.
     */
    public PhoneNumberInformationEntryMobileOutput( byte b) {
        this();
    }

    public static final class Failure extends PhoneNumberInformationEntryMobileOutput {
        public static final Failure INSTANCE = new Failure();

        private Failure() {
            super((byte) 0);
        }
    }

    public static final class Idle extends PhoneNumberInformationEntryMobileOutput {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super((byte) 0);
        }
    }

    public static final class Loading extends PhoneNumberInformationEntryMobileOutput {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super((byte) 0);
        }
    }

    public static final class Success extends PhoneNumberInformationEntryMobileOutput {
        public static final Success INSTANCE = new Success();

        private Success() {
            super((byte) 0);
        }
    }
}
