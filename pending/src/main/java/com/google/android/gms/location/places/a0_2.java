/*
 * Rebuilds a PlaceReport from a parcel. Each pass of the loop reads one header and switches on the
 * field number that O derives from it: 1 sets version, 2 placeId, 3 tag and 4 source, while any
 * other number is passed to h0. Fields may arrive in any order. A field that never appears keeps
 * its default of 0 or null when the constructor runs.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class a0_2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        int version = 0;
        String placeId = null;
        String tag = null;
        String source = null;
        // The loop stops once the parcel's data position reaches end, so the field count is not
        // fixed in advance.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(header)) {
                case 1:
                    version = SafeParcelReader.Z(parcel, header);
                    break;
                case 2:
                    placeId = SafeParcelReader.G(parcel, header);
                    break;
                case 3:
                    tag = SafeParcelReader.G(parcel, header);
                    break;
                case 4:
                    source = SafeParcelReader.G(parcel, header);
                    break;
                default:
                    SafeParcelReader.h0(parcel, header);
                    break;
            }
        }
        SafeParcelReader.N(parcel, end);
        return new PlaceReport(version, placeId, tag, source);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PlaceReport[size];
    }
}
