/*
 * Contract for an object that reports an integer version and a Bundle of extras.
 */
package o;

import android.os.Bundle;

public interface FontRequestEmojiCompatConfig {

  int getVersion();

  Bundle getExtras();
}
