package com.google.android.gms.maps;

import android.os.RemoteException;

/**
 * Wraps the panorama delegate in an {@link l_2} and passes it to an {@link i_2} callback.
 */
final class n0_2 extends com.google.android.gms.maps.internal.f1_2 {

    final i_2 k;

    n0_2(o0_2 owner, i_2 callback) {

        this.k = callback;

    }

    @Override
    public final void G5(com.google.android.gms.maps.internal.g_2 delegate) throws RemoteException {

        // Each callback gets a new l_2; the l_2 constructor rejects a null delegate.
        k.a(new l_2(delegate));

    }

}
