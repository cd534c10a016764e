// Stand-in for the Places SDK's Place model (com.google.android.libraries.places, see Places.java): a place's
// name, address and coordinates.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class Place {
    private final String name;
    private final String address;
    private final LatLng latLng;

    public Place(String name, String address, LatLng latLng) {
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    public String getName() { return name; }
    public String getAddress() { return address; }
    public LatLng getLatLng() { return latLng; }
}
