/*
 * Iterator base whose remove always throws and whose next returns the subclass's nextByte value.
 */
package o;

abstract class ReadOnlyByteIterator implements ByteElementIterator {
   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public Object next() {
      return this.nextByte();
   }
}
