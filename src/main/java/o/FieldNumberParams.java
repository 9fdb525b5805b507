package o;

import hooks.android.StringTable;

final class FieldNumberParams extends Placeholder {
   @Override
   public final ConstraintsLayoutParams createParams() {
      // Every value is a radix-16 string from the string table. Each call builds a new codec and
      // params object.
      Codec codec = new Codec.PolyCodec(new BigNum(StringTable.lookup(24253), 16), new BigNum(StringTable.lookup(24254), 16), new BigNum(StringTable.lookup(24255), 16));
      return new ConstraintsLayoutParams(codec, codec.decode(BaseInputBean.parse(StringTable.lookup(24256))), new BigNum(StringTable.lookup(24257), 16), new BigNum(StringTable.lookup(24258), 16));
   }
}
