package common;

import o.GTDialogGTDialogContentType;
import o.GTDialogGTDialogType;

/**
 * A module of the in-app messaging SDK: a name, a config and an initialize step.
 */
public interface SdkModule<Config extends GTDialogGTDialogType> extends GTDialogGTDialogContentType<Config> {
}
