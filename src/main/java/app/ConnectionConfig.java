package app;

import android.content.Intent;

/**
 * What ServiceBinder binds to: the service action and package, and the bind flags. A dynamic
 * service is bound the same way, by action and package.
 */
final class ConnectionConfig {
   final String action;
   final String packageName;
   final int bindFlags;

   ConnectionConfig(String action, String packageName, int bindFlags, boolean dynamic) {
      this.action = action;
      this.packageName = packageName;
      this.bindFlags = bindFlags;
   }

   final Intent getIntent() {
      return new Intent(this.action).setPackage(this.packageName);
   }
}
