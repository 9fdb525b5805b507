/*
 * Declares no fields, so it carries only what BaseGsonInput defines.
 */
package com.solrotro.pfm.input;

import com.solrotro.android.bean.BaseGsonInput;

public class NewEmailAddressEntryInput extends BaseGsonInput {
}
