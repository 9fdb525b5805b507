/*
 * Registers encoders that write three event types into an EncoderContext: a LogEnvelope as its
 * payload, an EventHolder as its messagingEvent, and a MessagingClientEvent as fifteen separate
 * fields. Each encoder is a stateless singleton whose FieldDescriptors are built once in a static
 * initializer and reused for every encode call. configure links each class to its encoder on
 * whatever registry it is given.
 */
package o;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import hooks.android.w;

public final class ReportingEncoderConfig implements EncoderConfig {
    /**
     * The constructor is private, so this shared instance is the only one.
     */
    public static final EncoderConfig INSTANCE = new ReportingEncoderConfig();

    private ReportingEncoderConfig() {
    }

    /**
     * Three registrations, one per event class; encoders keep no state, so the same singletons
     * serve every registry.
     */
    @Override
    public final void configure(EncoderRegistry<?> registry) {
        registry.registerEncoder(LogEnvelope.class, LogShareEncoder.INSTANCE);
        registry.registerEncoder(EventHolder.class, ProcessEventSyncEncoder.INSTANCE);
        registry.registerEncoder(MessagingClientEvent.class, MessagingEventEncoder.INSTANCE);
    }

    /**
     * Writes a MessagingClientEvent field by field, each paired with the descriptor of the same
     * index.
     */
    static final class MessagingEventEncoder implements ObjectEncoder {
        static final MessagingEventEncoder INSTANCE = new MessagingEventEncoder();
        /**
         * Descriptor N is built with the number N, so descriptor1 through descriptor15 carry 1
         * through 15 in the order encode writes them.
         */
        private static final FieldDescriptor descriptor1;
        private static final FieldDescriptor descriptor2;
        private static final FieldDescriptor descriptor3;
        private static final FieldDescriptor descriptor4;
        private static final FieldDescriptor descriptor5;
        private static final FieldDescriptor descriptor6;
        private static final FieldDescriptor descriptor7;
        private static final FieldDescriptor descriptor8;
        private static final FieldDescriptor descriptor9;
        private static final FieldDescriptor descriptor10;
        private static final FieldDescriptor descriptor11;
        private static final FieldDescriptor descriptor12;
        private static final FieldDescriptor descriptor13;
        private static final FieldDescriptor descriptor14;
        private static final FieldDescriptor descriptor15;

        private MessagingEventEncoder() {
        }

        @Override
        public final void encode(Object event, Object target) throws IOException {
            MessagingClientEvent clientEvent = (MessagingClientEvent) event;
            EncoderContext context = (EncoderContext) target;
            // Descriptors 1, 11 and 14 go through addLong and 8 and 9 through addInt, while the
            // rest use addObject; the add call has to match each field's type.
            context.addLong(descriptor1, clientEvent.MediaBrowserCompatCustomActionResultReceiver);
            context.addObject(descriptor2, clientEvent.read);
            context.addObject(descriptor3, clientEvent.write);
            context.addObject(descriptor4, clientEvent.getValue);
            context.addObject(descriptor5, clientEvent.MediaBrowserCompatItemReceiver);
            context.addObject(descriptor6, clientEvent.getCharacterSetECIByValue);
            context.addObject(descriptor7, clientEvent.valueOf);
            context.addInt(descriptor8, clientEvent.onReceiveResult);
            context.addInt(descriptor9, clientEvent.MediaBrowserCompatMediaItem);
            context.addObject(descriptor10, clientEvent.IconCompatParcelizer);
            context.addLong(descriptor11, clientEvent.getCharacterSetECIByName);
            context.addObject(descriptor12, clientEvent.RemoteActionCompatParcelizer);
            context.addObject(descriptor13, clientEvent.values);
            context.addLong(descriptor14, clientEvent.F);
            context.addObject(descriptor15, clientEvent.aa);
        }
        static {
            // INSTANCE is created before this block runs, which is harmless because the
            // constructor reads no descriptor. Each field repeats one pattern: a builder named by
            // a w.a string, a fresh ProtobufTag whose sizeHint is set to the field's number, and
            // an annotation built from that number and the tag's encoding. For example,
            // descriptor5 uses w.a(19682) and the number 5.
            FieldDescriptor.Builder field1 = new FieldDescriptor.Builder(w.a(19678));
            // A new ProtobufTag per field keeps each annotation's values separate; encoding is
            // never set here, so it keeps the tag's default.
            ProtobufTag protobuf = new ProtobufTag();
            protobuf.sizeHint = 1;
            descriptor1 = field1.withProperty(new ProtobufTag.ProtobufAnnotation(protobuf.sizeHint, protobuf.encoding)).build();
            FieldDescriptor.Builder field2 = new FieldDescriptor.Builder(w.a(19679));
            ProtobufTag protobuf2 = new ProtobufTag();
            protobuf2.sizeHint = 2;
            descriptor2 = field2.withProperty(new ProtobufTag.ProtobufAnnotation(protobuf2.sizeHint, protobuf2.encoding)).build();
            FieldDescriptor.Builder field3 = new FieldDescriptor.Builder(w.a(19680));
            ProtobufTag protobuf3 = new ProtobufTag();
            protobuf3.sizeHint = 3;
            descriptor3 = field3.withProperty(new ProtobufTag.ProtobufAnnotation(protobuf3.sizeHint, protobuf3.encoding)).build();
            FieldDescriptor.Builder field4 = new FieldDescriptor.Builder(w.a(19681));
            ProtobufTag protobuf4 = new ProtobufTag();
            protobuf4.sizeHint = 4;
            descriptor4 = field4.withProperty(new ProtobufTag.ProtobufAnnotation(protobuf4.sizeHint, protobuf4.encoding)).build();
            FieldDescriptor.Builder field5 = new FieldDescriptor.Builder(w.a(19682));
            ProtobufTag protobuf5 = new ProtobufTag();
            protobuf5.sizeHint = 5;
            descriptor5 = field5.withProperty(new ProtobufTag.ProtobufAnnotation(protobuf5.sizeHint, protobuf5.encoding)).build();
            FieldDescriptor.Builder field6 = new FieldDescriptor.Builder(w.a(19683));
            ProtobufTag protobuf6 = new ProtobufTag();
            protobuf6.sizeHint = 6;
            descriptor6 = field6.withProperty(new ProtobufTag.ProtobufAnnotation(protobuf6.sizeHint, protobuf6.encoding)).build();
            FieldDescriptor.Builder field7 = new FieldDescriptor.Builder(w.a(19684));
            ProtobufTag protobuf7 = new ProtobufTag();
            protobuf7.sizeHint = 7;
            descriptor7 = field7.withProperty(new ProtobufTag.ProtobufAnnotation(protobuf7.sizeHint, protobuf7.encoding)).build();
            FieldDescriptor.Builder field8 = new FieldDescriptor.Builder(w.a(19685));
            ProtobufTag protobuf8 = new ProtobufTag();
            protobuf8.sizeHint = 8;
            descriptor8 = field8.withProperty(new ProtobufTag.ProtobufAnnotation(protobuf8.sizeHint, protobuf8.encoding)).build();
            FieldDescriptor.Builder field9 = new FieldDescriptor.Builder(w.a(19686));
            ProtobufTag protobuf9 = new ProtobufTag();
            protobuf9.sizeHint = 9;
            descriptor9 = field9.withProperty(new ProtobufTag.ProtobufAnnotation(protobuf9.sizeHint, protobuf9.encoding)).build();
            FieldDescriptor.Builder field10 = new FieldDescriptor.Builder(w.a(19687));
            ProtobufTag protobuf10 = new ProtobufTag();
            protobuf10.sizeHint = 10;
            descriptor10 = field10.withProperty(new ProtobufTag.ProtobufAnnotation(protobuf10.sizeHint, protobuf10.encoding)).build();
            FieldDescriptor.Builder field11 = new FieldDescriptor.Builder(w.a(19688));
            ProtobufTag protobuf11 = new ProtobufTag();
            protobuf11.sizeHint = 11;
            descriptor11 = field11.withProperty(new ProtobufTag.ProtobufAnnotation(protobuf11.sizeHint, protobuf11.encoding)).build();
            FieldDescriptor.Builder field12 = new FieldDescriptor.Builder(w.a(19689));
            ProtobufTag protobuf12 = new ProtobufTag();
            protobuf12.sizeHint = 12;
            descriptor12 = field12.withProperty(new ProtobufTag.ProtobufAnnotation(protobuf12.sizeHint, protobuf12.encoding)).build();
            FieldDescriptor.Builder field13 = new FieldDescriptor.Builder(w.a(19690));
            ProtobufTag protobuf13 = new ProtobufTag();
            protobuf13.sizeHint = 13;
            descriptor13 = field13.withProperty(new ProtobufTag.ProtobufAnnotation(protobuf13.sizeHint, protobuf13.encoding)).build();
            FieldDescriptor.Builder field14 = new FieldDescriptor.Builder(w.a(19691));
            ProtobufTag protobuf14 = new ProtobufTag();
            protobuf14.sizeHint = 14;
            descriptor14 = field14.withProperty(new ProtobufTag.ProtobufAnnotation(protobuf14.sizeHint, protobuf14.encoding)).build();
            FieldDescriptor.Builder field15 = new FieldDescriptor.Builder(w.a(19692));
            ProtobufTag protobuf15 = new ProtobufTag();
            protobuf15.sizeHint = 15;
            // The last descriptor, number 15, matches the last value written in encode.
            descriptor15 = field15.withProperty(new ProtobufTag.ProtobufAnnotation(protobuf15.sizeHint, protobuf15.encoding)).build();
        }
    }

    /**
     * Writes an EventHolder as a single field numbered 1 holding its messagingEvent.
     */
    static final class ProcessEventSyncEncoder implements ObjectEncoder {
        static final ProcessEventSyncEncoder INSTANCE = new ProcessEventSyncEncoder();
        private static final FieldDescriptor descriptor;

        static {
            // Built the same way as the messaging descriptors, with the number 1.
            FieldDescriptor.Builder field = new FieldDescriptor.Builder(w.a(4099));
            ProtobufTag protobuf = new ProtobufTag();
            protobuf.sizeHint = 1;
            descriptor = field.withProperty(new ProtobufTag.ProtobufAnnotation(protobuf.sizeHint, protobuf.encoding)).build();
        }

        private ProcessEventSyncEncoder() {
        }

        @Override
        public final void encode(Object event, Object target) throws IOException {
            ((EncoderContext) target).addObject(descriptor, ((EventHolder) event).messagingEvent);
        }
    }

    /**
     * Writes a LogEnvelope as one field holding its payload.
     */
    static final class LogShareEncoder implements ObjectEncoder {
        static final LogShareEncoder INSTANCE = new LogShareEncoder();
        private static final FieldDescriptor descriptor;

        private LogShareEncoder() {
        }

        @Override
        public final void encode(Object envelope, Object target) throws IOException {
            ((EncoderContext) target).addObject(descriptor, ((LogEnvelope) envelope).getPayload());
        }
        static {
            // Unlike the other descriptors, this one is created directly with an empty property
            // map, so it carries no ProtobufAnnotation or number.
            Map map = Collections.emptyMap();
            String name = w.a(12203);
            descriptor = new FieldDescriptor(name, map);
        }
    }
}
