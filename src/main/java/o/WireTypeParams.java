package o;

import hooks.android.StringTable;

final class WireTypeParams extends Placeholder {
   @Override
   public final ConstraintsLayoutParams createParams() {
      // Every value is a radix-16 string from the string table. Each call builds a new codec and
      // params object.
      Codec codec = new Codec.PolyCodec(new BigNum(StringTable.lookup(19092), 16), new BigNum(StringTable.lookup(19093), 16), new BigNum(StringTable.lookup(19094), 16));
      return new ConstraintsLayoutParams(codec, codec.decode(BaseInputBean.parse(StringTable.lookup(19095))), new BigNum(StringTable.lookup(19096), 16), new BigNum(StringTable.lookup(19097), 16));
   }
}
