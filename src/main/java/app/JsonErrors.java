package app;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Errors of the app's JSON tree coders.
 */
final class JsonErrors {

    private JsonErrors() {
    }

    /**
     * A map key whose kind is an object or an array: JSON keys are strings, so such a key can't be
     * written.
     */
    static SerializationException invalidKeyKind(SerialDescriptor keyDescriptor) {
        return new SerializationException("Value of type '" + keyDescriptor.getSerialName()
                + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
                + keyDescriptor.getKind() + "'.");
    }
}
