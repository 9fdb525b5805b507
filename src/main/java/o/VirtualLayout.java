package o;

public final class VirtualLayout extends Encodable {
    private static IntegerConverter helper = new IntegerConverter();
    FieldElement request;

    public VirtualLayout(BigNumber value, EncodedValue encoded) {
        this(new FieldElement.Modular(value, new BigNumber(encoded.getOctets(), (byte) 0)));
    }

    public VirtualLayout(int i, int i2, int i3, int i4, EncodedValue encoded) {
        this(new FieldElement.Polynomial(i, i2, i3, i4, new BigNumber(encoded.getOctets(), (byte) 0)));
    }

    public VirtualLayout(FieldElement element) {
        this.request = element;
    }

    /**
     * Encodes to a fixed length taken from the field size, e.g. 163 bits gives (163 + 7) / 8 = 21
     * bytes.
     */
    @Override
    public final Primitive toPrimitive() {
        // field size in bits, rounded up to whole bytes
        return new ProcMapEntryParser(IntegerConverter.toBytes(this.request.getValue(), (this.request.getFieldSize() + 7) / 8));
    }
}
