/*
 * Declares a single method that builds an org.json JSONObject from a setData argument.
 */
package o;

import org.json.JSONObject;

public interface EFTReceiverFatherNameInputView {
    JSONObject values(setData data);
}
