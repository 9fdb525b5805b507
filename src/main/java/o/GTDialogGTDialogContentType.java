/*
 * Contract for a named module that exposes its typed configuration and can be initialized.
 */
package o;

public interface GTDialogGTDialogContentType<Config extends GTDialogGTDialogType> {
    Config getModuleConfig();

    String getModuleName();

    void initialize();
}
