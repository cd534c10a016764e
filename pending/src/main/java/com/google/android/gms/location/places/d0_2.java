/*
 * Rebuilds an AutocompleteFilter from a parcel. Each header's field number is tested in a nested
 * if chain: 1 gives the boolean restrict, 2 the integer type list, 3 the country string and 1000
 * the version, and any other number goes to h0. A field that never appears keeps false, null, null
 * or 0 respectively.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class d0_2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        int version = 0;
        ArrayList<Integer> types = null;
        String country = null;
        boolean restrict = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        // The version sits at number 1000, well apart from data fields 1 to 3, so
                        // new data fields can take 4 onward without clashing.
                        if (fieldId != 1000) {
                            SafeParcelReader.h0(parcel, header);
                        } else {
                            version = SafeParcelReader.Z(parcel, header);
                        }
                    } else {
                        country = SafeParcelReader.G(parcel, header);
                    }
                } else {
                    types = SafeParcelReader.v(parcel, header);
                }
            } else {
                restrict = SafeParcelReader.P(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        // The constructor takes version first even though it is the highest field number.
        return new AutocompleteFilter(version, restrict, types, country);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AutocompleteFilter[size];
    }
}
