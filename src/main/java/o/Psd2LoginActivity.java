package o;

/**
 * A declaration container backed by a Java class.
 */
public interface Psd2LoginActivity extends PublicApplicationInfoInput {
    Class<?> getJavaClass();
}
