package o;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Marks a set of key or group parameters; the served crypto package's marker stands behind it.
 */
public interface KeyParameters extends CipherParameters {
}
