/*
 * Deprecated interface of four pending-result calls on a client. A query with optional bounds and
 * filter yields c_2. One or more ids, or an a_2 request, yield h_2. A single id yields s_2.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLngBounds;

import annotation.NonNull;

import javax.annotation.Nullable;

@Deprecated
public interface e_2 {
    com.google.android.gms.common.api.l_2<c_2> a(@NonNull com.google.android.gms.common.api.i_2 googleApiClient, @Nullable String query,
            @Nullable LatLngBounds bounds, @Nullable AutocompleteFilter filter);

    com.google.android.gms.common.api.l_2<h_2> b(@NonNull com.google.android.gms.common.api.i_2 googleApiClient, @NonNull String... placeIds);

    com.google.android.gms.common.api.l_2<s_2> c(@NonNull com.google.android.gms.common.api.i_2 googleApiClient, @NonNull String placeId);

    @Deprecated
    com.google.android.gms.common.api.l_2<h_2> d(@NonNull com.google.android.gms.common.api.i_2 googleApiClient, @NonNull a_2 placeRequest);
}
