/*
 * Marker interface that adds no members to OutputMobileData.
 */
package o;

public interface ApplicationInformationMobileOutput extends OutputMobileData {
}
