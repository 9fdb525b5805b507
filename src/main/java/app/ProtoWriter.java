/*
 * Writes typed message fields. Each call takes the field number first and the value after it, with
 * one method per scalar kind and a list form for each. Integer kinds come as int, sint, uint,
 * fixed and sfixed; the 32-bit kinds take int, the 64-bit kinds take long, and enum values are
 * passed as int. Nested data goes through writeMessage, writeGroup and writeMap, which also take a
 * LinearLayoutManagerSavedState or, for maps, an AudioAttributesCompat.
 */
package app;

import com.google.android.gms.internal.gtm.zzps;
import com.google.android.gms.internal.gtm.zzqj;

import java.util.List;
import java.util.Map;
import o.AudioAttributesCompat;
import o.LinearLayoutManagerSavedState;

public interface ProtoWriter {
    /**
     * getFieldNumber is the only member that declares no checked exception; every write method may
     * throw zzqj.zzc.
     */
    int getFieldNumber();

    void writeBool(int i, boolean z) throws zzqj.zzc;

    /**
     * Most list writers take a trailing boolean. The bytes and string list writers take none, and
     * the message list writers take a LinearLayoutManagerSavedState instead.
     */
    void writeBoolList(int i, List<Boolean> list, boolean z) throws zzqj.zzc;

    void writeBytes(int i, zzps zzps) throws zzqj.zzc;

    void writeBytesList(int i, List<zzps> list) throws zzqj.zzc;

    void writeDouble(int i, double d) throws zzqj.zzc;

    void writeDoubleList(int i, List<Double> list, boolean z) throws zzqj.zzc;

    /**
     * The start and end group writers take only a field number, while writeGroup also takes the
     * object and a LinearLayoutManagerSavedState. All three are deprecated, as is
     * writeMessageListLegacy.
     */
    @Deprecated
    void writeEndGroup(int i) throws zzqj.zzc;

    void writeEnum(int i, int i2) throws zzqj.zzc;

    void writeEnumList(int i, List<Integer> list, boolean z) throws zzqj.zzc;

    void writeFixed32(int i, int i2) throws zzqj.zzc;

    void writeFixed32List(int i, List<Integer> list, boolean z) throws zzqj.zzc;

    void writeFixed64(int i, long j) throws zzqj.zzc;

    void writeFixed64List(int i, List<Long> list, boolean z) throws zzqj.zzc;

    void writeFloat(int i, float f) throws zzqj.zzc;

    void writeFloatList(int i, List<Float> list, boolean z) throws zzqj.zzc;

    @Deprecated
    void writeGroup(int i, Object obj, LinearLayoutManagerSavedState linearLayoutManagerSavedState) throws zzqj.zzc;

    void writeInt32(int i, int i2) throws zzqj.zzc;

    void writeInt32List(int i, List<Integer> list, boolean z) throws zzqj.zzc;

    void writeInt64(int i, long j) throws zzqj.zzc;

    void writeInt64List(int i, List<Long> list, boolean z) throws zzqj.zzc;

    <K, V> void writeMap(int i, AudioAttributesCompat<K, V> audioAttributesCompat, Map<K, V> map) throws zzqj.zzc;

    void writeMessage(int i, Object obj) throws zzqj.zzc;

    /**
     * Second overload of writeMessage that also takes a LinearLayoutManagerSavedState, the same
     * type that writeGroup and the message list writers take.
     */
    void writeMessage(int i, Object obj, LinearLayoutManagerSavedState linearLayoutManagerSavedState) throws zzqj.zzc;

    void writeMessageList(int i, List<?> list, LinearLayoutManagerSavedState linearLayoutManagerSavedState) throws zzqj.zzc;

    @Deprecated
    void writeMessageListLegacy(int i, List<?> list, LinearLayoutManagerSavedState linearLayoutManagerSavedState) throws zzqj.zzc;

    void writeSFixed32(int i, int i2) throws zzqj.zzc;

    void writeSFixed32List(int i, List<Integer> list, boolean z) throws zzqj.zzc;

    void writeSFixed64(int i, long j) throws zzqj.zzc;

    void writeSFixed64List(int i, List<Long> list, boolean z) throws zzqj.zzc;

    void writeSInt32(int i, int i2) throws zzqj.zzc;

    void writeSInt32List(int i, List<Integer> list, boolean z) throws zzqj.zzc;

    void writeSInt64(int i, long j) throws zzqj.zzc;

    void writeSInt64List(int i, List<Long> list, boolean z) throws zzqj.zzc;

    @Deprecated
    void writeStartGroup(int i) throws zzqj.zzc;

    void writeString(int i, String str) throws zzqj.zzc;

    void writeStringList(int i, List<String> list) throws zzqj.zzc;

    void writeUInt32(int i, int i2) throws zzqj.zzc;

    void writeUInt32List(int i, List<Integer> list, boolean z) throws zzqj.zzc;

    void writeUInt64(int i, long j) throws zzqj.zzc;

    void writeUInt64List(int i, List<Long> list, boolean z) throws zzqj.zzc;
}
