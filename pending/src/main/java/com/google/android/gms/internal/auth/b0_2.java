/*
 * Service-side base for a Binder stub that registers itself under a descriptor, so a same-process
 * caller can get this object directly. onTransact checks the interface token for user transaction
 * codes and then hands every code to k0, which subclasses override to dispatch by code.
 */
package com.google.android.gms.internal.auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class b0_2 extends Binder implements IInterface {
    protected b0_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel request, Parcel reply, int flags) throws RemoteException {
        // codes above the last user transaction code go to the base Binder first
        if (code > 16777215) {
            // Codes the base Binder handles end here; unhandled ones fall through to k0 like user
            // codes.
            if (super.onTransact(code, request, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller's token does not match
            // this descriptor, so k0 only sees matching requests.
            request.enforceInterface(getInterfaceDescriptor());
        }
        return k0(code, request, reply, flags);
    }

    protected boolean k0(int code, Parcel request, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
