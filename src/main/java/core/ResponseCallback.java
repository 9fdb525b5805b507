package core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The callback binder that Responder.respond receives.
 */
public interface ResponseCallback extends IInterface {
    String DESCRIPTOR = Responder.DESCRIPTOR + "Callback";

    abstract class Stub extends Binder implements ResponseCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A local binder gives its own callback; a remote one is wrapped in a proxy. Null gives
         * null.
         */
        public static ResponseCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ResponseCallback) {
                return (ResponseCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Proxy implements ResponseCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
