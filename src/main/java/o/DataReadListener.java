/*
 * A callback contract through which a reader reports chunks, a total length and the complete data.
 */
package o;

public abstract interface DataReadListener
{
  public abstract void onChunkRead(byte[] chunk);
  
  public abstract void onLength(long length);
  
  public abstract void onData(byte[] data);
}
