/*
 * Serializes and deserializes kotlinx JsonPrimitive values through one shared instance. The
 * descriptor is built once at class load and returned by getDescriptor. Both directions first pass
 * the encoder or decoder through finalize.requireJsonEncoder or requireJsonDecoder. When writing,
 * JsonNull goes through one serializer and every other primitive through another; when reading,
 * only primitive elements are accepted.
 */
package o;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

import hooks.android.StringTable;

public final class createDefault implements KSerializer {
    private static final SerialDescriptor values;
    public static final createDefault INSTANCE = new createDefault();

    static {
        // The descriptor takes its kind from CountryMobileOutput.getValue, has no element
        // descriptors and is configured by FixedPhoneNumberMobileOutput$2.INSTANCE.
        DistrictMobileOutput districtMobileOutput = (DistrictMobileOutput) CountryMobileOutput.getValue.kind;
        SerialDescriptor[] descriptors = new SerialDescriptor[0];
        FaqActivity<ChangePasswordDummyMobileOutput, UnitValue> faqActivity = (FaqActivity) FixedPhoneNumberMobileOutput$2.INSTANCE;
        values = FixedPhoneNumberMobileOutput.buildDescriptor(StringTable.get(17211), districtMobileOutput, descriptors, faqActivity);
    }

    private createDefault() {
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return values;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        JsonPrimitive jsonPrimitive2 = (JsonPrimitive) obj;
        String str = StringTable.get(17214);
        CardChangePinActivity.getCharacterSetECIByName(encoder, str);
        CardChangePinActivity.getCharacterSetECIByName(jsonPrimitive2, str);
        finalize.requireJsonEncoder(encoder);
        // JsonNull is itself a JsonPrimitive, so it is split out here and written as the
        // JsonNull.INSTANCE singleton.
        if (jsonPrimitive2 instanceof JsonNull) {
            encoder.valueOf((AddressEntryOutput) fromAccount.serializer, JsonNull.INSTANCE);
        } else {
            encoder.valueOf((AddressEntryOutput) AnalyticsJobService.getCharacterSetECIByName, (AnalyticsService) jsonPrimitive2);
        }
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        CardChangePinActivity.getCharacterSetECIByName(decoder, StringTable.get(17212));
        // Reads the whole next element through the JSON decoder, then narrows it.
        JsonElement element = finalize.requireJsonDecoder(decoder).MediaBrowserCompatCustomActionResultReceiver();
        if (element instanceof JsonPrimitive) {
            return (JsonPrimitive) element;
        }
        // Any non-primitive element, such as an object or an array, fails with an error that
        // carries the element's type name and text.
        throw JsonErrors.getCharacterSetECIByName(-1, StringTable.get(17213) + GarantiFirebaseMessagingService.typeOf(element.getClass()), (CharSequence) element.toString());
    }
}
