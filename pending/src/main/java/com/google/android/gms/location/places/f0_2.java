/*
 * Callback bridge holding one of two targets: the g0_2 constructor sets l, the e0_2 one sets m,
 * and the other stays null. K7 forwards to m and T4 to l, so each relies on the matching
 * constructor.
 */
package com.google.android.gms.location.places;

import android.os.RemoteException;

import com.google.android.gms.location.places.internal.u0_2;

public final class f0_2 extends u0_2 {
    private final e0_2 m;
    private final g0_2 l;

    public f0_2(g0_2 resultCallback) {
        this.l = resultCallback;
        this.m = null;
    }

    public f0_2(e0_2 resultCallback) {
        this.l = null;
        this.m = resultCallback;
    }

    @Override
    public final void K7(u_2 result) throws RemoteException {
        this.m.a(result);
    }

    @Override
    public final void T4(s_2 result) throws RemoteException {
        this.l.a(result);
    }
}
