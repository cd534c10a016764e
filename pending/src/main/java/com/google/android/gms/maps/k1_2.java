package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.g2_2;

/**
 * Forwards {@code zzb} to a {@link c_2.f_2} callback.
 */
final class k1_2 extends g2_2 {

    /**
     * The map argument to the constructor is not kept; only the callback is stored.
     */
    final c_2.f_2 k;

    k1_2(c_2 map, c_2.f_2 callback) {

        this.k = callback;

    }

    @Override
    public final void zzb() {
        // Every zzb from the delegate is passed straight to the callback.
        k.a();
    }

}
