package o;

/**
 * Where a credential and its secret are kept.
 */
public interface CredentialStorage {

    void setValue(String value);

    String getCredential();

    String getSecret();

    void clear();
}
