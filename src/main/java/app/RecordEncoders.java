/*
 * Registers six RecordEncoder singletons with an EncoderRegistry, one per record class. Each
 * writes its record's fields into an EncoderContext under FieldKeys named from StringTable, each
 * with an empty property map. Every encode casts its two Object arguments to the record class and
 * to EncoderContext, so the caller must pass exactly those or a ClassCastException is thrown.
 * Fields are added in key order from KEY_1 upward. An IOException from any add stops the encode,
 * and the fields added before it stay in the context.
 */
package app;

import java.io.IOException;
import java.util.Collections;

import hooks.android.StringTable;
import o.AnswersRetryFilesSender;
import o.AppMeasurementEventLogger;
import o.ContentType;

public final class RecordEncoders implements EncoderRegistrar {
    /**
     * Typed as EncoderRegistrar, so callers reach only register, and the private constructor keeps
     * this the one instance.
     */
    public static final EncoderRegistrar INSTANCE = new RecordEncoders();

    private RecordEncoders() {
    }

    /**
     * CollectionSettings maps to SamplingRecordConsumer and AppMeasurementEventLogger maps to
     * LoggerConsumer. Each other class maps to the consumer that carries its name.
     */
    @Override // app.EncoderRegistrar
    public final void register(EncoderRegistry<?> registry) {
        registry.registerEncoder(ThreeFieldRecord.class, ThreeFieldRecordConsumer.INSTANCE);
        registry.registerEncoder(EventFilter.class, EventFilterConsumer.INSTANCE);
        registry.registerEncoder(CollectionSettings.class, SamplingRecordConsumer.INSTANCE);
        registry.registerEncoder(AppMeasurementEventLogger.class, LoggerConsumer.INSTANCE);
        registry.registerEncoder(AnswersRetryFilesSender.class, AnswersRetryFilesSenderConsumer.INSTANCE);
        registry.registerEncoder(ContentType.class, ContentTypeConsumer.INSTANCE);
    }

    /**
     * Writes first, second and third through plain add under KEY_1 to KEY_3. Which add overload
     * runs follows each field's declared type.
     */
    static final class ThreeFieldRecordConsumer implements RecordEncoder {
        static final ThreeFieldRecordConsumer INSTANCE = new ThreeFieldRecordConsumer();
        /**
         * The keys are built when the class initializes, so StringTable must already answer these
         * lookups at that point.
         */
        private static final FieldKey KEY_1 = new FieldKey(StringTable.get(28234), Collections.emptyMap());
        private static final FieldKey KEY_2 = new FieldKey(StringTable.get(28235), Collections.emptyMap());
        private static final FieldKey KEY_3 = new FieldKey(StringTable.get(28236), Collections.emptyMap());

        private ThreeFieldRecordConsumer() {
        }

        @Override // app.RecordEncoder
        public final void encode(Object obj, Object obj2) throws IOException {
            // Both casts happen before any add, so a wrong argument type fails with nothing yet
            // written to the context.
            ThreeFieldRecord record = (ThreeFieldRecord) obj;
            EncoderContext context = (EncoderContext) obj2;
            context.add(KEY_1, record.first);
            context.add(KEY_2, record.second);
            context.add(KEY_3, record.third);
        }
    }

    /**
     * Writes all seven EventFilter fields under KEY_1 to KEY_7, pairing each key with the field in
     * the same position.
     */
    static final class EventFilterConsumer implements RecordEncoder {
        static final EventFilterConsumer INSTANCE = new EventFilterConsumer();
        private static final FieldKey KEY_1 = new FieldKey(StringTable.get(25138), Collections.emptyMap());
        private static final FieldKey KEY_2 = new FieldKey(StringTable.get(25139), Collections.emptyMap());
        private static final FieldKey KEY_3 = new FieldKey(StringTable.get(25140), Collections.emptyMap());
        private static final FieldKey KEY_4 = new FieldKey(StringTable.get(25141), Collections.emptyMap());
        private static final FieldKey KEY_5 = new FieldKey(StringTable.get(25142), Collections.emptyMap());
        private static final FieldKey KEY_6 = new FieldKey(StringTable.get(25143), Collections.emptyMap());
        private static final FieldKey KEY_7 = new FieldKey(StringTable.get(25144), Collections.emptyMap());

        private EventFilterConsumer() {
        }

        @Override // app.RecordEncoder
        public final void encode(Object obj, Object obj2) throws IOException {
            EventFilter eventFilter = (EventFilter) obj;
            EncoderContext context = (EncoderContext) obj2;
            context.add(KEY_1, eventFilter.first);
            context.add(KEY_2, eventFilter.second);
            // third and fourth bypass the generic add and use addNumber and addFlag, the only
            // typed writers in this encoder.
            context.addNumber(KEY_3, eventFilter.third);
            context.addFlag(KEY_4, eventFilter.fourth);
            context.add(KEY_5, eventFilter.fifth);
            context.add(KEY_6, eventFilter.sixth);
            context.add(KEY_7, eventFilter.seventh);
        }
    }

    /**
     * Writes the three fields of a CollectionSettings. The sampling rate is written last, under KEY_3.
     */
    static final class SamplingRecordConsumer implements RecordEncoder {
        /**
         * Sole instance, the one register hands to the registry.
         */
        static final SamplingRecordConsumer INSTANCE = new SamplingRecordConsumer();
        private static final FieldKey KEY_1 = new FieldKey(StringTable.get(3437), Collections.emptyMap());
        private static final FieldKey KEY_2 = new FieldKey(StringTable.get(3438), Collections.emptyMap());
        private static final FieldKey KEY_3 = new FieldKey(StringTable.get(3439), Collections.emptyMap());

        private SamplingRecordConsumer() {
        }

        /**
         * All three fields, samplingRate included, go through the generic add, so the overload
         * chosen follows each field's declared type.
         */
        @Override // app.RecordEncoder
        public final void encode(Object obj, Object obj2) throws IOException {
            CollectionSettings record = (CollectionSettings) obj;
            EncoderContext context = (EncoderContext) obj2;
            context.add(KEY_1, record.first);
            context.add(KEY_2, record.second);
            context.add(KEY_3, record.samplingRate);
        }
    }

    /**
     * Writes six logger fields, from name through sender, each through plain add, so no field here
     * has a typed writer.
     */
    static final class LoggerConsumer implements RecordEncoder {
        static final LoggerConsumer INSTANCE = new LoggerConsumer();
        /**
         * As in every encoder here, the keys are static, so all encode calls share them and none
         * is created per call.
         */
        private static final FieldKey KEY_1 = new FieldKey(StringTable.get(1484), Collections.emptyMap());
        private static final FieldKey KEY_2 = new FieldKey(StringTable.get(1485), Collections.emptyMap());
        private static final FieldKey KEY_3 = new FieldKey(StringTable.get(1486), Collections.emptyMap());
        private static final FieldKey KEY_4 = new FieldKey(StringTable.get(1487), Collections.emptyMap());
        private static final FieldKey KEY_5 = new FieldKey(StringTable.get(1488), Collections.emptyMap());
        private static final FieldKey KEY_6 = new FieldKey(StringTable.get(1489), Collections.emptyMap());

        private LoggerConsumer() {
        }

        @Override // app.RecordEncoder
        public final void encode(Object obj, Object obj2) throws IOException {
            AppMeasurementEventLogger appMeasurementEventLogger = (AppMeasurementEventLogger) obj;
            EncoderContext context = (EncoderContext) obj2;
            context.add(KEY_1, appMeasurementEventLogger.name);
            context.add(KEY_2, appMeasurementEventLogger.origin);
            context.add(KEY_3, appMeasurementEventLogger.detail);
            context.add(KEY_4, appMeasurementEventLogger.source);
            context.add(KEY_5, appMeasurementEventLogger.environment);
            context.add(KEY_6, appMeasurementEventLogger.sender);
        }
    }

    /**
     * Writes six fields, first through sixth, each through plain add under the key in the same
     * position.
     */
    static final class AnswersRetryFilesSenderConsumer implements RecordEncoder {
        static final AnswersRetryFilesSenderConsumer INSTANCE = new AnswersRetryFilesSenderConsumer();
        private static final FieldKey KEY_1 = new FieldKey(StringTable.get(3675), Collections.emptyMap());
        private static final FieldKey KEY_2 = new FieldKey(StringTable.get(3676), Collections.emptyMap());
        private static final FieldKey KEY_3 = new FieldKey(StringTable.get(3677), Collections.emptyMap());
        private static final FieldKey KEY_4 = new FieldKey(StringTable.get(3678), Collections.emptyMap());
        private static final FieldKey KEY_5 = new FieldKey(StringTable.get(3679), Collections.emptyMap());
        private static final FieldKey KEY_6 = new FieldKey(StringTable.get(3680), Collections.emptyMap());

        private AnswersRetryFilesSenderConsumer() {
        }

        @Override // app.RecordEncoder
        public final void encode(Object obj, Object obj2) throws IOException {
            AnswersRetryFilesSender answersRetryFilesSender = (AnswersRetryFilesSender) obj;
            EncoderContext context = (EncoderContext) obj2;
            context.add(KEY_1, answersRetryFilesSender.first);
            context.add(KEY_2, answersRetryFilesSender.second);
            context.add(KEY_3, answersRetryFilesSender.third);
            context.add(KEY_4, answersRetryFilesSender.fourth);
            context.add(KEY_5, answersRetryFilesSender.fifth);
            context.add(KEY_6, answersRetryFilesSender.sixth);
        }
    }

    /**
     * Writes four fields, and only name goes through plain add.
     */
    static final class ContentTypeConsumer implements RecordEncoder {
        static final ContentTypeConsumer INSTANCE = new ContentTypeConsumer();
        private static final FieldKey KEY_1 = new FieldKey(StringTable.get(10918), Collections.emptyMap());
        private static final FieldKey KEY_2 = new FieldKey(StringTable.get(10919), Collections.emptyMap());
        private static final FieldKey KEY_3 = new FieldKey(StringTable.get(10920), Collections.emptyMap());
        private static final FieldKey KEY_4 = new FieldKey(StringTable.get(10921), Collections.emptyMap());

        private ContentTypeConsumer() {
        }

        @Override // app.RecordEncoder
        public final void encode(Object obj, Object obj2) throws IOException {
            ContentType contentType = (ContentType) obj;
            EncoderContext context = (EncoderContext) obj2;
            context.add(KEY_1, contentType.name);
            // count and index go through addNumber, and flag through
            // addDecimal. Each key keeps its typed writer.
            context.addNumber(KEY_2, contentType.count);
            context.addNumber(KEY_3, contentType.index);
            context.addDecimal(KEY_4, contentType.flag);
        }
    }
}
