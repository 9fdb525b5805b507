/*
 * Defines a Binder interface of thirteen media-session calls and the usual pair that carries it
 * between processes. Stub turns incoming transactions into calls on a local implementation, and
 * Proxy turns calls into one-way transactions on a remote IBinder. Both sides number the methods
 * with the same codes, 1 for sendCommand through 13 for stop. Both also write each optional
 * parcelable as an int flag, 1 or 0, followed by the object when the flag is 1. A change to one
 * side's codes or layout must be made on the other side as well.
 */
package app;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.util.List;

import hooks.android.StringTable;

/**
 * Every method may throw RemoteException, because the Proxy implementation sends each call through
 * a Binder.
 */
public interface MediaSessionCallback extends IInterface {
    void cancel() throws RemoteException;

    void sendCommand(String str, Bundle bundle) throws RemoteException;

    void sendExtras(Bundle bundle) throws RemoteException;

    void setCaptioningEnabled(boolean enabled) throws RemoteException;

    void setMetadata(MediaMetadataCompat mediaMetadataCompat) throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    void setPlaybackState(PlaybackStateCompat playbackStateCompat) throws RemoteException;

    void setQueue(List<MediaSessionCompat.QueueItem> list) throws RemoteException;

    void setRepeatMode(int mode) throws RemoteException;

    void setShuffleMode(int mode) throws RemoteException;

    void setTitle(CharSequence charSequence) throws RemoteException;

    void setVolumeInfo(ParcelableVolumeInfo parcelableVolumeInfo) throws RemoteException;

    void stop() throws RemoteException;

    /**
     * Subclasses supply the thirteen methods. The constructor registers this object with
     * attachInterface under a descriptor, so queryLocalInterface in asInterface can hand it back
     * directly within the same process.
     */
    public static abstract class Stub extends Binder implements MediaSessionCallback {
        public Stub() {
            attachInterface(this, StringTable.get(27538));
        }

        /**
         * Returns null for a null binder, and the local object when the binder's
         * queryLocalInterface yields a MediaSessionCallback. Otherwise it returns a new Proxy
         * around the binder, so only remote callers go through parcels.
         */
        public static MediaSessionCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(StringTable.get(27539));
            if (queryLocalInterface != null && (queryLocalInterface instanceof MediaSessionCallback)) {
                return (MediaSessionCallback) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        /**
         * Maps each transaction code to one interface method, after enforceInterface checks the
         * token at the front of data. Nothing is written to reply for codes 1 to 13, which suits
         * the one-way calls Proxy makes. Unknown codes go to Binder's own handling.
         */
        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = StringTable.get(27540);
            // Code 1598968902 is answered outside the switch by writing the descriptor into reply,
            // which tells a caller which interface this binder serves.
            if (code != 1598968902) {
                boolean z = false;
                // These locals start null, so a cleared presence flag delivers null to the method.
                Bundle bundle2 = null;
                ParcelableVolumeInfo parcelableVolumeInfo = null;
                CharSequence charSequence = null;
                MediaMetadataCompat mediaMetadataCompat = null;
                PlaybackStateCompat playbackStateCompat = null;
                Bundle bundle3 = null;
                switch (code) {
                    case 1:
                        data.enforceInterface(descriptor);
                        String readString = data.readString();
                        // An int flag precedes each optional parcelable. A nonzero flag means the
                        // object follows and is built with its CREATOR; zero means null.
                        if (data.readInt() != 0) {
                            bundle3 = Bundle.CREATOR.createFromParcel(data);
                        }
                        sendCommand(readString, bundle3);
                        return true;
                    case 2:
                        data.enforceInterface(descriptor);
                        cancel();
                        return true;
                    case 3:
                        data.enforceInterface(descriptor);
                        if (data.readInt() != 0) {
                            playbackStateCompat = PlaybackStateCompat.CREATOR.createFromParcel(data);
                        }
                        setPlaybackState(playbackStateCompat);
                        return true;
                    case 4:
                        data.enforceInterface(descriptor);
                        if (data.readInt() != 0) {
                            mediaMetadataCompat = MediaMetadataCompat.CREATOR.createFromParcel(data);
                        }
                        setMetadata(mediaMetadataCompat);
                        return true;
                    case 5:
                        data.enforceInterface(descriptor);
                        // The queue is read as a typed list with no separate flag, the reverse of
                        // writeTypedList in Proxy.
                        setQueue(data.createTypedArrayList(MediaSessionCompat.QueueItem.CREATOR));
                        return true;
                    case 6:
                        data.enforceInterface(descriptor);
                        if (data.readInt() != 0) {
                            charSequence = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data);
                        }
                        setTitle(charSequence);
                        return true;
                    case 7:
                        data.enforceInterface(descriptor);
                        if (data.readInt() != 0) {
                            bundle2 = Bundle.CREATOR.createFromParcel(data);
                        }
                        sendExtras(bundle2);
                        return true;
                    case 8:
                        data.enforceInterface(descriptor);
                        if (data.readInt() != 0) {
                            parcelableVolumeInfo = ParcelableVolumeInfo.CREATOR.createFromParcel(data);
                        }
                        setVolumeInfo(parcelableVolumeInfo);
                        return true;
                    case 9:
                        data.enforceInterface(descriptor);
                        // Shuffle and repeat modes pass through as raw ints, with no range check
                        // here.
                        setShuffleMode(data.readInt());
                        return true;
                    case 10:
                        data.enforceInterface(descriptor);
                        // Booleans travel as ints, and any nonzero value means true. z starts
                        // false and only one case runs per call, so the shared variable carries
                        // nothing over.
                        if (data.readInt() != 0) {
                            z = true;
                        }
                        setCaptioningEnabled(z);
                        return true;
                    case 11:
                        data.enforceInterface(descriptor);
                        if (data.readInt() != 0) {
                            z = true;
                        }
                        setMuted(z);
                        return true;
                    case 12:
                        data.enforceInterface(descriptor);
                        setRepeatMode(data.readInt());
                        return true;
                    case 13:
                        data.enforceInterface(descriptor);
                        stop();
                        return true;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            }
            reply.writeString(descriptor);
            return true;
        }

        /**
         * Client side over a remote IBinder. Each method obtains a Parcel, writes an interface
         * token and its arguments, and sends them with flag 1. That flag makes the call one-way:
         * no reply parcel is passed and the caller does not wait for a result. The parcel is
         * recycled in finally, even when transact throws.
         */
        public static final class Proxy implements MediaSessionCallback {
            private IBinder remote;

            /**
             * Created by asInterface when the binder is not local.
             */
            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            /**
             * Code 1 and the order string, flag, bundle must match case 1 of onTransact.
             */
            @Override // app.MediaSessionCallback
            public final void sendCommand(String str, Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringTable.get(27501));
                    obtain.writeString(str);
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.remote.transact(1, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * Sends only the token; code 2 maps to cancel on the receiving side.
             */
            @Override // app.MediaSessionCallback
            public final void cancel() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringTable.get(27503));
                    this.remote.transact(2, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * A null state is sent as flag 0 and arrives as null.
             */
            @Override // app.MediaSessionCallback
            public final void setPlaybackState(PlaybackStateCompat playbackStateCompat) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringTable.get(27499));
                    if (playbackStateCompat != null) {
                        obtain.writeInt(1);
                        playbackStateCompat.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.remote.transact(3, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override // app.MediaSessionCallback
            public final void setMetadata(MediaMetadataCompat mediaMetadataCompat) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringTable.get(27506));
                    if (mediaMetadataCompat != null) {
                        obtain.writeInt(1);
                        mediaMetadataCompat.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.remote.transact(4, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * writeTypedList writes the list without a presence flag, which matches
             * createTypedArrayList on the receiving side.
             */
            @Override // app.MediaSessionCallback
            public final void setQueue(List<MediaSessionCompat.QueueItem> list) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringTable.get(27497));
                    obtain.writeTypedList(list);
                    this.remote.transact(5, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * Written with TextUtils.writeToParcel after a flag, and read back with
             * TextUtils.CHAR_SEQUENCE_CREATOR.
             */
            @Override // app.MediaSessionCallback
            public final void setTitle(CharSequence charSequence) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringTable.get(27504));
                    if (charSequence != null) {
                        obtain.writeInt(1);
                        TextUtils.writeToParcel(charSequence, obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.remote.transact(6, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override // app.MediaSessionCallback
            public final void sendExtras(Bundle bundle) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringTable.get(27502));
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.remote.transact(7, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * Volume info uses the same flag-then-object layout as the other optional arguments,
             * under code 8.
             */
            @Override // app.MediaSessionCallback
            public final void setVolumeInfo(ParcelableVolumeInfo parcelableVolumeInfo) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringTable.get(27507));
                    if (parcelableVolumeInfo != null) {
                        obtain.writeInt(1);
                        parcelableVolumeInfo.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.remote.transact(8, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * The mode is written as is, and the receiver gets the same int.
             */
            @Override // app.MediaSessionCallback
            public final void setShuffleMode(int mode) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringTable.get(27505));
                    obtain.writeInt(mode);
                    this.remote.transact(9, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * true is written as 1 and false as 0; the receiver reads nonzero as true.
             */
            @Override // app.MediaSessionCallback
            public final void setCaptioningEnabled(boolean enabled) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringTable.get(27500));
                    obtain.writeInt(enabled ? 1 : 0);
                    this.remote.transact(10, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * Same int encoding as setCaptioningEnabled, under code 11.
             */
            @Override // app.MediaSessionCallback
            public final void setMuted(boolean muted) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringTable.get(27508));
                    obtain.writeInt(muted ? 1 : 0);
                    this.remote.transact(11, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            @Override // app.MediaSessionCallback
            public final void setRepeatMode(int mode) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringTable.get(27496));
                    obtain.writeInt(mode);
                    this.remote.transact(12, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }

            /**
             * Code 13 carries only the token, like cancel.
             */
            @Override // app.MediaSessionCallback
            public final void stop() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(StringTable.get(27498));
                    this.remote.transact(13, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }
    }
}
