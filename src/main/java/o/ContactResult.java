package o;

/**
 * A contact card: names, their pronunciation, phone numbers, e-mails, messenger, note,
 * addresses, organisation, birthday, title and web address.
 */
public final class ContactResult extends values {
    private final String[] names;
    private final String pronunciation;
    private final String[] phoneNumbers;
    private final String[] emails;
    private final String instantMessenger;
    private final String note;
    private final String[] addresses;
    private final String org;
    private final String birthday;
    private final String title;
    private final String url;

    ContactResult(String[] names, String pronunciation, String[] phoneNumbers, String[] emails,
                  String instantMessenger, String note, String[] addresses, String org, String birthday,
                  String title, String url) {
        super(unnamed.ResultType.ADDRESSBOOK);
        this.names = names;
        this.pronunciation = pronunciation;
        this.phoneNumbers = phoneNumbers;
        this.emails = emails;
        this.instantMessenger = instantMessenger;
        this.note = note;
        this.addresses = addresses;
        this.org = org;
        this.birthday = birthday;
        this.title = title;
        this.url = url;
    }

    @Override
    public final String valueOf() {
        StringBuilder result = new StringBuilder(100);
        appendLines(result, names);
        appendLines(result, pronunciation, title, org);
        appendLines(result, addresses);
        appendLines(result, phoneNumbers);
        appendLines(result, emails);
        appendLines(result, instantMessenger, url, birthday, note);
        return result.toString();
    }
}
