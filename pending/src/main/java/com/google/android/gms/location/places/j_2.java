/*
 * Deprecated interface of two pending-result calls on a client. a needs fine location permission,
 * takes an optional l_2 filter and yields n_2. b takes a non-null PlaceReport and yields a plain
 * Status.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Status;

import annotation.NonNull;
import annotation.Nullable2;
import annotation.RequiresPermission;

@Deprecated
public interface j_2 {
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    com.google.android.gms.common.api.l_2<n_2> a(@NonNull com.google.android.gms.common.api.i_2 googleApiClient, @Nullable2 l_2 placeFilter);

    com.google.android.gms.common.api.l_2<Status> b(@NonNull com.google.android.gms.common.api.i_2 googleApiClient,
            @NonNull PlaceReport placeReport);
}
