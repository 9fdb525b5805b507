/*
 * Final subclass of CipherBase that declares no members of its own.
 */
package app;

public final class PasswordCipher extends CipherBase {}
