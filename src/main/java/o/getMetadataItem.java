/*
 * Host giving keyed item storage, its Activity, and startActivityForResult.
 */
package o;

import android.app.Activity;
import android.content.Intent;

public interface getMetadataItem {
    void putItem(String str, afterTextChanged item);

    Activity getActivity();

    <T extends afterTextChanged> T getItem(String str, Class<T> cls);

    void startActivityForResult(Intent intent, int i);
}
