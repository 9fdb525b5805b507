package o;

import java.util.Set;

/**
 * The certificate pins of one host (first: the pin strings, as okhttp's CertificatePinner takes them).
 */
public final class HostPins {

    public Set<String> first;
}
