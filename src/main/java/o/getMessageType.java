/*
 * Picks one serializer from a list of candidates. FixedSerializer ignores the list and returns the
 * serializer it stores. SelectorSerializer passes the list to a stored function and returns
 * whatever that function gives back.
 */
package o;

import java.util.List;

import kotlinx.serialization.KSerializer;

import hooks.android.StringTable;

public abstract class getMessageType {
    public abstract KSerializer<?> select(List<? extends KSerializer<?>> list);

    private getMessageType() {
    }

    public getMessageType(byte b) {
        this();
    }

    public static final class FixedSerializer extends getMessageType {
        final KSerializer<?> serializer;

        public FixedSerializer(KSerializer<?> kSerializer) {
            super((byte) 0);
            // A null serializer is rejected up front, so hashCode can call it without a null
            // check.
            CardChangePinActivity.checkNotNullParameter(kSerializer, StringTable.get(16993));
            this.serializer = kSerializer;
        }

        @Override
        public final KSerializer<?> select(List<? extends KSerializer<?>> list) {
            CardChangePinActivity.checkNotNullParameter(list, StringTable.get(16994));
            return this.serializer;
        }

        /**
         * Two FixedSerializers are equal when their serializers are equal. A FixedSerializer is
         * never equal to a SelectorSerializer.
         */
        @Override
        public final boolean equals(Object obj) {
            return obj instanceof FixedSerializer
                    && CardChangePinActivity.areEqual(((FixedSerializer) obj).serializer, this.serializer);
        }

        @Override
        public final int hashCode() {
            return this.serializer.hashCode();
        }
    }

    public static final class SelectorSerializer extends getMessageType {
        final FaqActivity<List<? extends KSerializer<?>>, KSerializer<?>> selector;

        public SelectorSerializer(FaqActivity<? super List<? extends KSerializer<?>>, ? extends KSerializer<?>> faqActivity) {
            super((byte) 0);
            CardChangePinActivity.checkNotNullParameter(faqActivity, StringTable.get(25213));
            // The double cast widens the wildcard types so that invoke accepts the list; generics
            // give no runtime check here.
            this.selector = (FaqActivity<List<? extends KSerializer<?>>, KSerializer<?>>) (FaqActivity) faqActivity;
        }

        @Override
        public final KSerializer<?> select(List<? extends KSerializer<?>> list) {
            CardChangePinActivity.checkNotNullParameter(list, StringTable.get(25214));
            return this.selector.invoke(list);
        }
    }
}
