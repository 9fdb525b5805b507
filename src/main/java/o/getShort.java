package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import app.ApiResult;
import app.ResultHolder;

/**
 * The three getCharacterSetECIByName overloads differ only by parameters, so the argument types
 * pick the callback.
 */
public interface getShort {
    public boolean isConnected();

    public void onConnected(Bundle bundle);

    public void getCharacterSetECIByName(ConnectionResult result, ApiDefinition<?> api, boolean flag);

    public void getCharacterSetECIByName();

    public void getCharacterSetECIByName(int code);

    public void values();

    public <A extends ApiDefinition.Client, T extends ResultHolder.ResultCallback<? extends ApiResult, A>> T values(T call);
}
