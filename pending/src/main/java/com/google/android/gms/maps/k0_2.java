package com.google.android.gms.maps;

import android.os.RemoteException;

/**
 * Wraps the map delegate in a {@link c_2} and hands it to a {@link g_2} callback.
 */
final class k0_2 extends com.google.android.gms.maps.internal.e0_2 {
    final g_2 k;

    k0_2(l0_2 mapFragmentDelegate, g_2 callback) {
        this.k = callback;
    }

    @Override
    public final void j6(com.google.android.gms.maps.internal.b_2 delegate) throws RemoteException {

        // A fresh c_2 is built around the delegate on every callback, so wrappers from separate
        // callbacks are never the same instance.
        final c_2 intermediary = new c_2(delegate);

        k.N1(intermediary);

    }

}
