/*
 * Interface with three accessors, each returning a TokenServiceOutput.
 */
package o;

public interface BaseFragmentERRORPOPUPCLOSETYPE {
    TokenServiceOutput getCharacterSetECIByName();

    TokenServiceOutput getFirst();

    TokenServiceOutput valueOf();
}
