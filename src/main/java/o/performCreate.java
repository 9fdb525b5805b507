/*
 * Declares a field writer whose methods each take an int first and write one value or list of a
 * given type: booleans, bytes, floating-point numbers, enums, signed, unsigned and fixed-width
 * integers, strings, nested objects, groups and maps. Every write can throw zzbn.zzc. Most list
 * writers take a trailing boolean; the bytes, string and group list writers do not.
 */
package o;

import com.google.android.gms.internal.clearcut.zzbb;
import com.google.android.gms.internal.clearcut.zzbn;

import java.util.List;
import java.util.Map;

public interface performCreate {
    int getFieldNumber();

    void writeBool(int i, boolean value) throws zzbn.zzc;

    void writeBoolList(int i, List<Boolean> list, boolean flag) throws zzbn.zzc;

    void writeBytes(int i, zzbb bytes) throws zzbn.zzc;

    void writeBytesList(int i, List<zzbb> list) throws zzbn.zzc;

    void writeDouble(int i, double value) throws zzbn.zzc;

    void writeDoubleList(int i, List<Double> list, boolean flag) throws zzbn.zzc;

    void writeEnum(int i, int value) throws zzbn.zzc;

    void writeEnumList(int i, List<Integer> list, boolean flag) throws zzbn.zzc;

    void writeFixed32(int i, int value) throws zzbn.zzc;

    void writeFixed32List(int i, List<Integer> list, boolean flag) throws zzbn.zzc;

    void writeFixed64(int i, long value) throws zzbn.zzc;

    void writeFixed64List(int i, List<Long> list, boolean flag) throws zzbn.zzc;

    void writeFloat(int i, float value) throws zzbn.zzc;

    void writeFloatList(int i, List<Float> list, boolean flag) throws zzbn.zzc;

    void writeInt32(int i, int value) throws zzbn.zzc;

    void writeInt32List(int i, List<Integer> list, boolean flag) throws zzbn.zzc;

    void writeInt64(int i, long value) throws zzbn.zzc;

    void writeInt64List(int i, List<Long> list, boolean flag) throws zzbn.zzc;

    /**
     * writeGroup and writeGroupList are deprecated, while writeGroupField and writeGroupListField
     * take the same arguments, including the isDetached object, and are not.
     */
    @Deprecated
    void writeGroup(int i, Object obj, isDetached detached) throws zzbn.zzc;

    void writeGroupField(int i, Object obj, isDetached detached) throws zzbn.zzc;

    @Deprecated
    void writeGroupList(int i, List<?> list, isDetached detached) throws zzbn.zzc;

    void writeGroupListField(int i, List<?> list, isDetached detached) throws zzbn.zzc;

    <K, V> void writeMap(int i, getFocusedView<K, V> focusedView, Map<K, V> map) throws zzbn.zzc;

    /**
     * writeObject takes no isDetached argument, unlike the group writers.
     */
    void writeObject(int i, Object obj) throws zzbn.zzc;

    /**
     * writeStartGroup and writeEndGroup take only the int and no value, unlike every other writer
     * here; both are deprecated.
     */
    @Deprecated
    void writeStartGroup(int i) throws zzbn.zzc;

    @Deprecated
    void writeEndGroup(int i) throws zzbn.zzc;

    /**
     * The signed SInt and SFixed methods and the unsigned UInt methods use the same Java int and
     * long parameter types as Int32, Int64 and Fixed, so only the method name picks the encoding.
     */
    void writeSFixed32(int i, int value) throws zzbn.zzc;

    void writeSFixed32List(int i, List<Integer> list, boolean flag) throws zzbn.zzc;

    void writeSFixed64(int i, long value) throws zzbn.zzc;

    void writeSFixed64List(int i, List<Long> list, boolean flag) throws zzbn.zzc;

    void writeSInt32(int i, int value) throws zzbn.zzc;

    void writeSInt32List(int i, List<Integer> list, boolean flag) throws zzbn.zzc;

    void writeSInt64(int i, long value) throws zzbn.zzc;

    void writeSInt64List(int i, List<Long> list, boolean flag) throws zzbn.zzc;

    void writeString(int i, String str) throws zzbn.zzc;

    void writeStringList(int i, List<String> list) throws zzbn.zzc;

    void writeUInt32(int i, int value) throws zzbn.zzc;

    void writeUInt32List(int i, List<Integer> list, boolean flag) throws zzbn.zzc;

    void writeUInt64(int i, long value) throws zzbn.zzc;

    void writeUInt64List(int i, List<Long> list, boolean flag) throws zzbn.zzc;
}
