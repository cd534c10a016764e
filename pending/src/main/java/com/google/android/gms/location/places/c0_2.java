/*
 * Rebuilds an a_2 from a parcel, reading headers until the data position reaches end and routing
 * each one by field number: 1 name, 2 LatLng, 3 address, 4 integer list, 5 phone and 6 website
 * Uri. The nested LatLng and Uri values are built through their own CREATOR objects. Numbers
 * outside 1 to 6 go to h0, and any field that is absent stays null when the constructor runs.
 */
package com.google.android.gms.location.places;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class c0_2 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        String name = null;
        LatLng latLng = null;
        String address = null;
        ArrayList<Integer> types = null;
        String phone = null;
        Uri websiteUri = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            switch (SafeParcelReader.O(header)) {
                case 1:
                    name = SafeParcelReader.G(parcel, header);
                    break;
                case 2:
                    latLng = SafeParcelReader.C(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    address = SafeParcelReader.G(parcel, header);
                    break;
                case 4:
                    types = SafeParcelReader.v(parcel, header);
                    break;
                case 5:
                    phone = SafeParcelReader.G(parcel, header);
                    break;
                case 6:
                    websiteUri = SafeParcelReader.C(parcel, header, Uri.CREATOR);
                    break;
                default:
                    SafeParcelReader.h0(parcel, header);
                    break;
            }
        }
        SafeParcelReader.N(parcel, end);
        // Constructor arguments follow the field-number order 1 to 6.
        return new a_2(name, latLng, address, types, phone, websiteUri);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new a_2[size];
    }
}
