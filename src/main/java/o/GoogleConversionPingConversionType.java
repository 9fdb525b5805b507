/*
 * A base kotlinx.serialization encoder that turns each encoded value into a call on a typed hook
 * keyed by a tag. Subclasses decide what a tag is and where values go. Element-level calls compute
 * the tag from the descriptor and index with getTag and call the hook at once. Value-level calls
 * instead pop the tag that an earlier serializable or inline element pushed on tagStack.
 * Structures push no tag of their own: the tag pushed for a nested element stays on the stack
 * through its children and is popped by endStructure. Every hook ends in encodeTaggedValue, which
 * throws, so a subclass must override the hooks for the kinds it supports.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

import hooks.android.StringTable;

public abstract class GoogleConversionPingConversionType<Tag> implements Encoder, NewAddressConfirmOutput
{
    /**
     * A stack of pending tags with the top at the end. Serializable and inline elements push onto
     * it; value-level encode calls and endStructure pop from it.
     */
    private final ArrayList<Tag> tagStack;
    
    public GoogleConversionPingConversionType() {
        this.tagStack = new ArrayList<Tag>();
    }
    
    /**
     * Maps element index n of a descriptor to the subclass's tag; every element-level encode calls
     * it.
     */
    protected abstract Tag getTag(final SerialDescriptor serialDescriptor, final int n);
    
    /**
     * Pushes the tag and returns this encoder, so the inline value's own encode call pops that
     * same tag.
     */
    public Encoder encodeTaggedInline(final Tag tag, final SerialDescriptor serialDescriptor) {
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, StringTable.get(14992));
        this.pushTag(tag);
        return (Encoder)this;
    }
    
    /**
     * Returns this encoder for every structure. beginCollection goes through this method,
     * so overriding beginStructure changes both.
     */
    @Override
    public NewAddressConfirmOutput beginStructure(final SerialDescriptor serialDescriptor) {
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, StringTable.get(14993));
        return (NewAddressConfirmOutput)this;
    }
    
    @Override
    public final NewAddressConfirmOutput beginCollection(final SerialDescriptor serialDescriptor, final int collectionSize) {
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, StringTable.get(14996));
        return this.beginStructure(serialDescriptor);
    }
    
    @Override
    public final void encodeInt(final int n) {
        // Value-level calls like this one need a tag already on the stack; if there is none,
        // popTag throws SerializationException.
        this.encodeTaggedInt(this.popTag(), n);
    }
    
    @Override
    public final void encodeByte(final byte b) {
        this.encodeTaggedByte(this.popTag(), b);
    }
    
    @Override
    public final void encodeChar(final char c) {
        this.encodeTaggedChar(this.popTag(), c);
    }
    
    @Override
    public <T> void encodeNullableSerializableElement(final SerialDescriptor serialDescriptor, final int n, final SerializationStrategy<? super T> addressEntryOutput, final T t) {
        final String message = StringTable.get(14995);
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, message);
        CardChangePinActivity.checkNotNullParameter(addressEntryOutput, message);
        // The tag is pushed rather than passed, so whatever value-level call the serializer makes
        // next pops it.
        this.tagStack.add(this.getTag(serialDescriptor, n));
        Encoder.DefaultImpls.encodeNullableSerializableValue(this, addressEntryOutput, t);
    }
    
    @Override
    public final void endStructure(final SerialDescriptor serialDescriptor) {
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, StringTable.get(14990));
        // Pops the tag of the element that holds this structure. For example,
        // encodeSerializableElement pushes "a" for a nested object, its fields use their own tags
        // from getTag, and this call removes "a". The empty check lets a top-level structure end
        // without a tag.
        if (!this.tagStack.isEmpty()) {
            this.popTag();
        }
        this.endEncode(serialDescriptor);
    }
    
    @Override
    public final void encodeStringElement(final SerialDescriptor serialDescriptor, final int n, final String s) {
        final String message = StringTable.get(14991);
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, message);
        CardChangePinActivity.checkNotNullParameter((Object) s, message);
        // Element-level calls compute their tag fresh and leave tagStack untouched.
        this.encodeTaggedString(this.getTag(serialDescriptor, n), s);
    }
    
    protected void encodeTaggedEnum(final Tag tag, final SerialDescriptor serialDescriptor, final int n) {
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, StringTable.get(14989));
        // An enum reaches the hook as its ordinal index boxed as an Integer.
        this.encodeTaggedValue(tag, Integer.valueOf(n));
    }
    
    protected void encodeTaggedString(final Tag tag, final String s) {
        CardChangePinActivity.checkNotNullParameter((Object) s, StringTable.get(14988));
        this.encodeTaggedValue(tag, s);
    }
    
    @Override
    public final void encodeShort(final short s) {
        this.encodeTaggedShort(this.popTag(), s);
    }
    
    @Override
    public void encodeNotNullMark() {
        // Reads the top tag without popping it, so the value call that follows still finds it;
        // CollectionsKt.last throws NoSuchElementException when the stack is empty.
        CollectionsKt.last(this.tagStack);
    }
    
    protected void encodeTaggedDouble(final Tag tag, final double n) {
        this.encodeTaggedValue(tag, Double.valueOf(n));
    }
    
    @Override
    public final void encodeCharElement(final SerialDescriptor serialDescriptor, final int n, final char c) {
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, StringTable.get(14997));
        this.encodeTaggedChar(this.getTag(serialDescriptor, n), c);
    }
    
    @Override
    public final void encodeDoubleElement(final SerialDescriptor serialDescriptor, final int n, final double n2) {
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, StringTable.get(14998));
        this.encodeTaggedDouble(this.getTag(serialDescriptor, n), n2);
    }
    
    @Override
    public final void encodeFloatElement(final SerialDescriptor serialDescriptor, final int n, final float n2) {
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, StringTable.get(14999));
        this.encodeTaggedFloat(this.getTag(serialDescriptor, n), n2);
    }
    
    protected void endEncode(final SerialDescriptor serialDescriptor) {
        // Does nothing after the check; subclasses override it to finish a structure once its tag
        // has been popped.
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, StringTable.get(15000));
    }
    
    public final Tag getRootTag() {
        // Returns the top of the stack without removing it and throws NoSuchElementException when
        // the stack is empty, whereas peekTag returns null.
        return (Tag) CollectionsKt.last(this.tagStack);
    }
    
    protected void encodeTaggedNull(final Tag tag) {
        // Nulls are rejected unless a subclass overrides this hook.
        throw new SerializationException(StringTable.get(15001));
    }
    
    protected final Tag peekTag() {
        return (Tag) CollectionsKt.lastOrNull(this.tagStack);
    }
    
    protected final void pushTag(final Tag tag) {
        this.tagStack.add(tag);
    }
    
    private Tag popTag() {
        if (!this.tagStack.isEmpty()) {
            final ArrayList<Tag> tagStack = this.tagStack;
            final List list = (List)tagStack;
            CardChangePinActivity.checkNotNullParameter(list, StringTable.get(14986));
            // Removes the last element, e.g. the stack [a, b] returns b and leaves [a].
            return tagStack.remove(list.size() - 1);
        }
        throw new SerializationException(StringTable.get(14987));
    }
    
    @Override
    public void encodeNull() {
        this.encodeTaggedNull(this.popTag());
    }
    
    @Override
    public final void encodeDouble(final double n) {
        this.encodeTaggedDouble(this.popTag(), n);
    }
    
    @Override
    public final void encodeLong(final long n) {
        this.encodeTaggedLong(this.popTag(), n);
    }
    
    @Override
    public <T> void encodeSerializableValue(final SerializationStrategy<? super T> addressEntryOutput, final T t) {
        CardChangePinActivity.checkNotNullParameter(addressEntryOutput, StringTable.get(15009));
        // Passes this encoder to the serializer without pushing anything; the caller must push the
        // tag first.
        addressEntryOutput.serialize(this, t);
    }
    
    protected void encodeTaggedValue(final Tag tag, final Object value) {
        CardChangePinActivity.checkNotNullParameter(value, StringTable.get(15002));
        // The message names the value's class and this encoder's class. For example, encodeInt(5)
        // without an override of encodeTaggedInt ends here with Integer.
        final StringBuilder append = new StringBuilder(StringTable.get(15003)).append(GarantiFirebaseMessagingService.describeClass((Class)value.getClass()));
        append.append(StringTable.get(15004)).append(GarantiFirebaseMessagingService.describeClass((Class)this.getClass()));
        append.append(StringTable.get(15005));
        throw new SerializationException(append.toString());
    }
    
    @Override
    public final void encodeEnum(final SerialDescriptor serialDescriptor, final int n) {
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, StringTable.get(15006));
        this.encodeTaggedEnum(this.popTag(), serialDescriptor, n);
    }
    
    @Override
    public final void encodeByteElement(final SerialDescriptor serialDescriptor, final int n, final byte b) {
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, StringTable.get(15007));
        this.encodeTaggedByte(this.getTag(serialDescriptor, n), b);
    }
    
    @Override
    public final void encodeLongElement(final SerialDescriptor serialDescriptor, final int n, final long n2) {
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, StringTable.get(15008));
        this.encodeTaggedLong(this.getTag(serialDescriptor, n), n2);
    }
    
    @Override
    public final void encodeBooleanElement(final SerialDescriptor serialDescriptor, final int n, final boolean b) {
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, StringTable.get(15016));
        this.encodeTaggedBoolean(this.getTag(serialDescriptor, n), b);
    }
    
    @Override
    public final void encodeShortElement(final SerialDescriptor serialDescriptor, final int n, final short s) {
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, StringTable.get(15015));
        this.encodeTaggedShort(this.getTag(serialDescriptor, n), s);
    }
    
    @Override
    public final void encodeIntElement(final SerialDescriptor serialDescriptor, final int n, final int n2) {
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, StringTable.get(14994));
        this.encodeTaggedInt(this.getTag(serialDescriptor, n), n2);
    }
    
    @Override
    public final void encodeBoolean(final boolean b) {
        this.encodeTaggedBoolean(this.popTag(), b);
    }
    
    @Override
    public Encoder encodeInline(final SerialDescriptor serialDescriptor) {
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, StringTable.get(15011));
        // The tag popped here is pushed straight back by encodeTaggedInline, so it passes to the
        // inline's wrapped value.
        return this.encodeTaggedInline(this.popTag(), serialDescriptor);
    }
    
    @Override
    public final void encodeFloat(final float n) {
        this.encodeTaggedFloat(this.popTag(), n);
    }
    
    @Override
    public final void encodeString(final String s) {
        CardChangePinActivity.checkNotNullParameter((Object) s, StringTable.get(15013));
        this.encodeTaggedString(this.popTag(), s);
    }
    
    protected void encodeTaggedInt(final Tag tag, final int n) {
        this.encodeTaggedValue(tag, Integer.valueOf(n));
    }
    
    @Override
    public final <T> void encodeSerializableElement(final SerialDescriptor serialDescriptor, final int n, final SerializationStrategy<? super T> addressEntryOutput, final T t) {
        final String message = StringTable.get(15014);
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, message);
        CardChangePinActivity.checkNotNullParameter(addressEntryOutput, message);
        // This is the same push as pushTag, done directly on the list.
        this.tagStack.add(this.getTag(serialDescriptor, n));
        this.encodeSerializableValue(addressEntryOutput, t);
    }
    
    @Override
    public final Encoder encodeInlineElement(final SerialDescriptor serialDescriptor, final int n) {
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, StringTable.get(15012));
        // Passes the element's own descriptor rather than the parent's, so encodeTaggedInline sees
        // the inline type.
        return this.encodeTaggedInline(this.getTag(serialDescriptor, n), serialDescriptor.getElementDescriptor(n));
    }
    
    @Override
    public SerializersModule getSerializersModule() {
        // The module is empty, so contextual and polymorphic lookups find no registered
        // serializers.
        return SerializersModuleKt.getEmptySerializersModule();
    }
    
    protected void encodeTaggedShort(final Tag tag, final short s) {
        this.encodeTaggedValue(tag, Short.valueOf(s));
    }
    
    @Override
    public boolean valueOf(final SerialDescriptor serialDescriptor) {
        CardChangePinActivity.checkNotNullParameter(serialDescriptor, StringTable.get(15010));
        // Answers true for every descriptor.
        return true;
    }
    
    protected void encodeTaggedByte(final Tag tag, final byte b) {
        this.encodeTaggedValue(tag, Byte.valueOf(b));
    }
    
    protected void encodeTaggedLong(final Tag tag, final long n) {
        this.encodeTaggedValue(tag, Long.valueOf(n));
    }
    
    protected void encodeTaggedBoolean(final Tag tag, final boolean b) {
        this.encodeTaggedValue(tag, Boolean.valueOf(b));
    }
    
    protected void encodeTaggedChar(final Tag tag, final char c) {
        this.encodeTaggedValue(tag, Character.valueOf(c));
    }
    
    protected void encodeTaggedFloat(final Tag tag, final float n) {
        this.encodeTaggedValue(tag, Float.valueOf(n));
    }
}
