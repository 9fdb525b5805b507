/*
 * Resolves the descriptor of a contextual serializer. It finds the ApplicationInfoInput held by a
 * descriptor, asks the SerializerRegistry for a matching serializer with no type arguments, and
 * returns that serializer's descriptor, or null.
 */
package o;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import hooks.android.StringTable;
import app.SerializerRegistry;

public final class BaseParameterTypeClassItemMobileOutput {
    private static ApplicationInfoInput<?> findInput(SerialDescriptor serialDescriptor) {
        CardChangePinActivity.getCharacterSetECIByName(serialDescriptor, StringTable.get(18937));
        // A CityMobileOutput yields its valueDescriptor directly, and a setPullToRefresh is
        // unwrapped through original and searched again, so nested wrappers recurse. Any other
        // descriptor gives null.
        return serialDescriptor instanceof CityMobileOutput ? ((CityMobileOutput) serialDescriptor).valueDescriptor : serialDescriptor instanceof setPullToRefresh ? findInput(((setPullToRefresh) serialDescriptor).original) : null;
    }

    public static final SerialDescriptor values(SerializerRegistry getsenderid, SerialDescriptor serialDescriptor) {
        KSerializer serializer;
        String s = StringTable.get(18938);
        CardChangePinActivity.getCharacterSetECIByName(getsenderid, s);
        CardChangePinActivity.getCharacterSetECIByName(serialDescriptor, s);
        ApplicationInfoInput<?> findInput = findInput(serialDescriptor);
        // If no input is found or no serializer is registered, the method returns null instead of
        // throwing.
        if (findInput == null || (serializer = getsenderid.contextual(findInput, (List) EmptyList.INSTANCE)) == null) {
            return null;
        }
        return serializer.getDescriptor();
    }
}
