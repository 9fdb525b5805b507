/*
 * Marker interface joining TokenServiceOutput and OutputMobileDataGroup without members of its
 * own.
 */
package o;

public interface ATMSearchMobileContainerOutput extends TokenServiceOutput, OutputMobileDataGroup {
}
