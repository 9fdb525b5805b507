package app;

import hooks.android.StringTable;

final class DefaultLayoutBehavior extends PlaceholderBase {

    @Override
    protected final ConstraintParams getLayoutParams() {

        // Three value codecs are combined, two of them built with 16.
        final Codec forZoneId = new Codec.PolyCodec(
                new ValueCodec(StringTable.get(4654)),
                new ValueCodec(StringTable.get(4655), 16),
                new ValueCodec(StringTable.get(4656), 16));

        // The same PolyCodec is passed directly and as the wrapper of the registry codec.
        return new ConstraintParams(forZoneId, forZoneId.wrap(
                CodecRegistry.forName(StringTable.get(4657))),
                new ValueCodec(StringTable.get(4658), 16),
                ValueCodec.of(1L),
                CodecRegistry.forName(StringTable.get(4659)));
    }
}
