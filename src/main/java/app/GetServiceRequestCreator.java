/*
 * Reads and writes GetServiceRequest in the SafeParcel layout: an object header followed by tagged
 * fields numbered 1 to 15, with no field 9. createFromParcel loops over fields up to the end
 * position given by the header, assigns each one by id, skips unknown ids, and passes the values
 * to the constructor. writeRequestToParcel emits the same ids from the request's fields. Reader
 * ids, writer ids and constructor argument order must stay in step, or values land in the wrong
 * slots.
 */
package app;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns a length-i GetServiceRequest array of nulls for Parcelable array reads.
        return new GetServiceRequest[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position just past this object's data; the loop below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults for absent fields are the class's default scope and feature arrays and an empty
        // Bundle; the other locals stay null, 0 or false. Both feature arrays start from the same
        // default array, so a parcel missing field 10 or 11 shares that array.
        Scope[] scopeArr = GetServiceRequest.zza;
        Bundle bundle = new Bundle();
        Feature[] featureArr = GetServiceRequest.zzb;
        Feature[] featureArr2 = featureArr;
        String str = null;
        IBinder iBinder = null;
        Account account = null;
        String str2 = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        boolean z = false;
        int i4 = 0;
        boolean z2 = false;
        // Fields may arrive in any order, and each header carries the id and size used to read or
        // skip that field. A repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    i3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    iBinder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    scopeArr = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    featureArr = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    featureArr2 = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 13:
                    i4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 15:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown ids, including 9, are skipped using the header's size, so the read
                // position stays aligned with the next field.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading overran or fell short of end, meaning the parcel does not match its
        // header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order here, not field id order, decides which constructor slot each value
        // fills.
        return new GetServiceRequest(i, i2, i3, str, iBinder, scopeArr, bundle, account, featureArr, featureArr2, z, i4, z2, str2);
    }

    /**
     * Opens an object header, writes each field under its id in ascending order, then closes the
     * header with finishObjectHeader(start). i holds the Parcelable write flags passed down to
     * nested parcelables. Field 15 comes from zza() rather than directly from a field.
     */
    public static void writeRequestToParcel(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, getServiceRequest.zzc);
        ParcelWriter.writeInt(parcel, 2, getServiceRequest.zzd);
        ParcelWriter.writeInt(parcel, 3, getServiceRequest.zze);
        ParcelWriter.writeString(parcel, 4, getServiceRequest.zzf, false);
        ParcelWriter.writeIBinder(parcel, 5, getServiceRequest.zzg, false);
        ParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.zzh, i, false);
        ParcelWriter.writeBundle(parcel, 7, getServiceRequest.zzi, false);
        ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.zzj, i, false);
        ParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.zzk, i, false);
        ParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.zzl, i, false);
        ParcelWriter.writeBoolean(parcel, 12, getServiceRequest.zzm);
        ParcelWriter.writeInt(parcel, 13, getServiceRequest.zzn);
        ParcelWriter.writeBoolean(parcel, 14, getServiceRequest.zzo);
        ParcelWriter.writeString(parcel, 15, getServiceRequest.zza(), false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
