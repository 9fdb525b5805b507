package o;

import android.content.Context;

/**
 * A kit of the crash SDK's copy: the context it runs in and the path of its own files.
 */
public interface setOnScrollChangedCallback {
    Context getContext();

    String getPath();
}
