package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.c2_2;

/**
 * Forwards {@code zzb} to a {@link com.google.android.gms.maps.c_2.d_2} callback.
 */
final class m1_2 extends c2_2 {

    final c_2.d_2 k;

    m1_2(c_2 map, c_2.d_2 callback) {

        this.k = callback;

    }

    @Override
    public final void zzb() {

        // Unlike the sibling forwarders, this one calls b() on the callback.
        k.b();

    }

}
