/*
 * Turns a parcel in the SafeParcel layout back into a zzc, and sizes zzc arrays for the Parcelable
 * framework. Decoding reads tagged fields up to the object's end offset, keeps the known ones,
 * then builds the object from whichever values arrived.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Only allocates slots; every element starts as null.
        return new zzc[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the end offset of this object, which bounds the field loop.
        int size = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default: null bundle, null features, zero int,
        // null configuration.
        Bundle bundle = null;
        int i = 0;
        Feature[] features = null;
        ConnectionTelemetryConfiguration configuration = null;
        while (parcel.dataPosition() < size) {
            // Fields may arrive in any order; each header holds the field id and its length.
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (fieldId == 2) {
                features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
            } else if (fieldId == 4) {
                configuration = SafeParcelReader.createParcelable(parcel, header,
                        ConnectionTelemetryConfiguration.CREATOR);
            } else if (fieldId != 3) {
                // Any id other than 1 to 4 is stepped over by its length, so an unrecognized field
                // does not stop decoding.
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                i = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Fails if reading did not stop exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(parcel, size);
        return new zzc(bundle, features, i, configuration);
    }
}
