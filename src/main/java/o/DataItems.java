/*
 * An interface joining TokenServiceOutput and OutputMobileData, adding outputData() for the
 * element type.
 */
package o;

public interface DataItems<E>
    extends TokenServiceOutput, OutputMobileData<E>
{

    public abstract OutputMobileData<E> outputData();
}
