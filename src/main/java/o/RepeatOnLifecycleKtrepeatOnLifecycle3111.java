package o;

/**
 * The ten campaign values that Rattr.parseUri reads from a referrer's query.
 */
public final class RepeatOnLifecycleKtrepeatOnLifecycle3111 {
    private String firstValue;
    private String secondValue;
    private String third;
    private String fourth;
    private String fifth;
    private String sixth;
    private String seventh;
    private String eighth;
    private String ninth;
    private String tenth;

    public final void setFirstValue(String value) {
        this.firstValue = value;
    }

    public final void setSecondValue(String value) {
        this.secondValue = value;
    }

    public final void values(String value) {
        this.third = value;
    }

    public final void getCharacterSetECIByName(String value) {
        this.fourth = value;
    }

    public final void valueOf(String value) {
        this.fifth = value;
    }

    public final void getCharacterSetECIByValue(String value) {
        this.sixth = value;
    }

    public final void read(String value) {
        this.seventh = value;
    }

    public final void getValue(String value) {
        this.eighth = value;
    }

    public final void RemoteActionCompatParcelizer(String value) {
        this.ninth = value;
    }

    public final void write(String value) {
        this.tenth = value;
    }
}
