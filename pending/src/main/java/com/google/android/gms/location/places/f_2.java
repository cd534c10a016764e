/*
 * Deprecated client for place lookups, built on a Context or an Activity with w_2.c and x_2
 * options. Each public method issues a call through w_2.e on the client from v() and passes the
 * pending result to x_2.a together with a fresh response object (i_2, d_2, r_2 or t_2), returning
 * a Task. V and a0 cast w_2.e to internal.d0_2 because their calls are not on e_2.
 */
package com.google.android.gms.location.places;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;

import annotation.GeneralConfig;
import annotation.NonNull;
import annotation.Nullable2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
public class f_2 extends com.google.android.gms.common.api.h_2<x_2> {
    f_2(@NonNull Context context, @NonNull x_2 options) {
        super(context, w_2.c, options, new com.google.android.gms.common.api.internal.b_2());
    }

    f_2(@NonNull Activity activity, @NonNull x_2 options) {
        super(activity, w_2.c, options, new com.google.android.gms.common.api.internal.b_2());
    }

    @Deprecated
    public Task<i_2> U(@NonNull com.google.android.gms.location.places.a_2 request) {
        return com.google.android.gms.common.internal.x_2.a(w_2.e.d(v(), request), new i_2());
    }

    public Task<d_2> V(@Nullable2 String query, @Nullable2 LatLngBounds bounds, int maxResults, @Nullable2 AutocompleteFilter filter) {
        // The cast throws ClassCastException if w_2.e is not an internal.d0_2.
        return com.google.android.gms.common.internal.x_2.a(((com.google.android.gms.location.places.internal.d0_2) w_2.e)
                .f(v(), query, bounds, maxResults, filter), new d_2());
    }

    public Task<d_2> W(@Nullable2 String query, @Nullable2 LatLngBounds bounds, @Nullable2 AutocompleteFilter filter) {
        // W is V with maxResults fixed at 1.
        return V(query, bounds, 1, filter);
    }

    public Task<t_2> X(@NonNull p_2 request) {
        // X takes width and height from the request's S1 and Z2, then defers to a0.
        return a0(request, request.S1(), request.Z2());
    }

    public Task<i_2> Y(@NonNull String... placeIds) {
        return com.google.android.gms.common.internal.x_2.a(w_2.e.b(v(), placeIds), new i_2());
    }

    public Task<r_2> Z(@NonNull String placeId) {
        return com.google.android.gms.common.internal.x_2.a(w_2.e.c(v(), placeId), new r_2());
    }

    /**
     * Width and height are annotated as at least 1.
     */
    public Task<t_2> a0(@NonNull p_2 request, @GeneralConfig(from = 1) int width, @GeneralConfig(from = 1) int height) {
        return com.google.android.gms.common.internal.x_2.a(((com.google.android.gms.location.places.internal.d0_2) w_2.e)
                .e(v(), request, width, height), new t_2());
    }

    /**
     * Source-retained constant group with values 1 and 2; it leaves nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface a_2 {
        int W = 1;
        int X = 2;
    }
}
