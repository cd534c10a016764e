/*
 * Client-side base for a Binder proxy that holds the remote IBinder and the interface descriptor.
 * A subclass calls k0 for a request parcel already stamped with the descriptor and writes its
 * arguments. It then passes the parcel to F0 when it needs the reply, or to M0 when it does not.
 * Both always recycle the request, so it must not be touched afterwards; F0 hands the reply to the
 * caller, who must recycle it.
 */
package com.google.android.gms.internal.auth;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    private final IBinder k;
    private final String l;

    protected a_2(IBinder binder, String descriptor) {
        this.k = binder;
        this.l = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return k;
    }

    protected final Parcel k0() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(l);
        return obtain;
    }

    protected final Parcel F0(int code, Parcel request) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            k.transact(code, request, obtain, 0);
            // readException rethrows any exception the remote side wrote into the reply, so
            // callers only ever see a reply that succeeded.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            // On a runtime failure the caller never receives the reply, so it is recycled here
            // before rethrowing.
            obtain.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    protected final void M0(int code, Parcel request) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            k.transact(code, request, obtain, 0);
            // No payload is read; the reply is used only to surface a remote exception.
            obtain.readException();
        } finally {
            request.recycle();
            obtain.recycle();
        }
    }
}
