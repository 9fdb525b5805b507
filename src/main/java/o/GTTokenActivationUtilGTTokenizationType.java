package o;

import java.util.Set;

/**
 * A descriptor that keeps the set of its element names at hand.
 */
public interface GTTokenActivationUtilGTTokenizationType {
    Set<String> getCharacterSetECIByValue();
}
