package app;

import com.google.android.gms.internal.gtm.zzqj;

/**
 * The field writer that TaggedFieldSet writes its raw fields to: the typed writes of ProtoWriter
 * plus varints, message-set items and the writer's field order.
 */
public interface CodedFieldWriter extends FieldWriter, ProtoWriter {

    void writeVarint64(int fieldNumber, long value) throws zzqj.zzc;

    void writeMessageSetItem(int fieldNumber, Object value) throws zzqj.zzc;
}
