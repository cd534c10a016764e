/*
 * Rebuilds an l_2 from a parcel by routing each header's field number. Field 1 is an integer list,
 * 3 a boolean, 4 a list of p0_2 built through p0_2.CREATOR and 6 a string list, while 2, 5 and any
 * other number go to h0. The constructor takes (types, collectSignals, strings, entries), so field
 * 6 becomes the third argument and field 4 the fourth. Any missing field stays null or false.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class i0_2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        ArrayList<Integer> types = null;
        ArrayList entries = null;
        boolean collectSignals = false;
        ArrayList<String> strings = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            if (fieldId != 1) {
                if (fieldId != 6) {
                    // Only numbers other than 1 and 6 reach this switch, and it handles just 3 and
                    // 4.
                    switch (fieldId) {
                        case 3:
                            collectSignals = SafeParcelReader.P(parcel, header);
                            break;
                        case 4:
                            entries = SafeParcelReader.L(parcel, header, p0_2.CREATOR);
                            break;
                        default:
                            SafeParcelReader.h0(parcel, header);
                            break;
                    }
                } else {
                    strings = SafeParcelReader.I(parcel, header);
                }
            } else {
                types = SafeParcelReader.v(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new l_2(types, collectSignals, strings, entries);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new l_2[size];
    }
}
