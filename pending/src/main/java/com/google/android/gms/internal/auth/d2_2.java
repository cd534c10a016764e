/*
 * Client proxy for the com.google.android.auth.IAuthManagerService Binder interface, built on a_2.
 * Each method gets a descriptor-stamped request from k0 and writes its arguments in a fixed order.
 * It sends the request through F0 under a fixed transaction code, reads one parcelable from the
 * reply with c1_2.a, and recycles the reply. The service side reads arguments positionally, so
 * both the code and the write order must match its dispatch. A remote exception surfaces from F0
 * before any result is read.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class d2_2 extends a_2 implements f4_2 {
    d2_2(IBinder remote) {
        super(remote, "com.google.android.auth.IAuthManagerService");
    }

    @Override
    public final Bundle Q6(Account account) throws RemoteException {
        // F0 recycles this request, so it must not be reused after the call.
        Parcel newRequestParcel = k0();
        c1_2.d(newRequestParcel, account);
        // Transaction code 7 carries only the account.
        Parcel transactForReply = F0(7, newRequestParcel);
        Bundle bundle = (Bundle) c1_2.a(transactForReply, Bundle.CREATOR);
        // F0 leaves the reply to the caller, so it is recycled only after the Bundle has been read
        // out of it.
        transactForReply.recycle();
        return bundle;
    }

    @Override
    public final Bundle X5(Account account, String authTokenType, Bundle options) throws RemoteException {
        Parcel newRequestParcel = k0();
        // Under code 5, the account, the token type string and the options Bundle must be written
        // in this order.
        c1_2.d(newRequestParcel, account);
        newRequestParcel.writeString(authTokenType);
        c1_2.d(newRequestParcel, options);
        Parcel transactForReply = F0(5, newRequestParcel);
        Bundle bundle = (Bundle) c1_2.a(transactForReply, Bundle.CREATOR);
        transactForReply.recycle();
        return bundle;
    }

    @Override
    public final com.google.android.gms.auth.c_2 h6(com.google.android.gms.auth.b_2 authRequest) throws RemoteException {
        Parcel newRequestParcel = k0();
        c1_2.d(newRequestParcel, authRequest);
        // Code 3 returns an auth.c_2, so the reply is decoded with that type's CREATOR instead of
        // Bundle's.
        Parcel transactForReply = F0(3, newRequestParcel);
        com.google.android.gms.auth.c_2 response = (com.google.android.gms.auth.c_2) c1_2.a(transactForReply,
                com.google.android.gms.auth.c_2.CREATOR);
        transactForReply.recycle();
        return response;
    }

    @Override
    public final Bundle i4(String name, Bundle options) throws RemoteException {
        // Under code 2, the name string goes before the options Bundle.
        Parcel newRequestParcel = k0();
        newRequestParcel.writeString(name);
        c1_2.d(newRequestParcel, options);
        Parcel transactForReply = F0(2, newRequestParcel);
        Bundle bundle = (Bundle) c1_2.a(transactForReply, Bundle.CREATOR);
        transactForReply.recycle();
        return bundle;
    }

    @Override
    public final Bundle m8(String authTokenType) throws RemoteException {
        Parcel newRequestParcel = k0();
        newRequestParcel.writeString(authTokenType);
        // Code 8 carries only the token type string.
        Parcel transactForReply = F0(8, newRequestParcel);
        Bundle bundle = (Bundle) c1_2.a(transactForReply, Bundle.CREATOR);
        transactForReply.recycle();
        return bundle;
    }
}
