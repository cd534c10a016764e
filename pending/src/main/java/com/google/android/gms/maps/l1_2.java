package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.e2_2;

/**
 * Forwards {@code zzb} to a {@link c_2.e_2} callback.
 */
final class l1_2 extends e2_2 {

    final c_2.e_2 k;

    l1_2(c_2 map, c_2.e_2 callback) {

        this.k = callback;

    }

    @Override
    public final void zzb() {
        // Each zzb is forwarded to the callback unchanged; the map argument is not kept.
        k.a();
    }

}
