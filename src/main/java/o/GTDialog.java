/*
 * Interface that gives access to a current and a previous SwitchRecordMobileOutput record.
 */
package o;

public interface GTDialog {
    SwitchRecordMobileOutput getCurrentRecord();

    SwitchRecordMobileOutput getPreviousRecord();
}
