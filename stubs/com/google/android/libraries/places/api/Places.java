// Stand-in for the Places SDK (com.google.android.libraries.places; the served 6.x needs Kotlin 2.4, Compose 1.10
// and material 1.12, which neither compile with Kotlin 2.1.20 nor link against API 29): keeps the places it is given,
// which its client searches.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.List;

public final class Places {
    /** The places the client searches (no Places server can be reached). */
    public static final List<Place> knownPlaces = new ArrayList<>();

    private Places() {}

    public static void initialize(Context context, String key) {}

    public static PlacesClient createClient(Context context) { return new PlacesClient(knownPlaces); }
}
