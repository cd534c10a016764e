/*
 * Parcelable creator that rebuilds an a0_2 from a parcel. It walks field headers until the parcel
 * position reaches end, and routes each field by its id: id 1 to the int, 2 to the string, 3 to
 * the byte array. Any other id goes to h0 with its header. After the loop, end is checked with N
 * before the object is built.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class c0_2 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String str = null;
        byte[] bytes = null;
        int i = 0;
        // end bounds the loop; every field read must leave dataPosition no further than this.
        int end = SafeParcelReader.i0(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            // The nested checks route id 1 to i, 2 to str and 3 to bytes; a field that never
            // appears keeps its default of 0 or null.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.h0(parcel, header);
                    } else {
                        bytes = SafeParcelReader.h(parcel, header);
                    }
                } else {
                    str = SafeParcelReader.G(parcel, header);
                }
            } else {
                i = SafeParcelReader.Z(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        // The constructor argument order (int, string, bytes) matches field ids 1, 2, 3.
        return new a0_2(i, str, bytes);
    }

    @Override
    public final Object[] newArray(int i) {
        // Only the array is allocated; its slots start null.
        return new a0_2[i];
    }
}
