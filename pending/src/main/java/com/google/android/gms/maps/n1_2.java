package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/**
 * Forwards a {@link LatLng} to a {@link c_2.n_2} callback.
 */
final class n1_2 extends com.google.android.gms.maps.internal.y_2 {

    final c_2.n_2 k;

    n1_2(c_2 map, c_2.n_2 callback) {

        this.k = callback;

    }

    @Override
    public final void a0(LatLng latLng) {
        // The LatLng is passed to the callback unchanged, including null.
        k.a(latLng);
    }

}
