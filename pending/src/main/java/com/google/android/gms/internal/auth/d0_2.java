/*
 * Parcelable request carrying an account name and a PendingIntent, written under field ids 1 for
 * the version, 2 for the name and 3 for the intent. e0_2 is the creator that reads it back. The
 * public constructor always supplies version 1.
 */
package com.google.android.gms.internal.auth;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

@wb.c_2.a_2(creator = "UserChallengeRequestCreator")
public final class d0_2 extends wb.a_2 {
    public static final Parcelable.Creator<d0_2> CREATOR = new e0_2();
    @wb.c_2.c_3(id = 2)
    public final String c;
    @wb.c_2.h_2(id = 1)
    final int b;
    @wb.c_2.c_3(id = 3)
    public final PendingIntent d;

    @wb.c_2.b_2
    d0_2(@wb.c_2.e_2(id = 1) int version, @wb.c_2.e_2(id = 2) String accountName, @wb.c_2.e_2(id = 3) PendingIntent pendingIntent) {
        // The stored version is 1 whatever value the version argument holds.
        this.b = 1;
        // y_2.l is applied to both the name and the intent before they are stored.
        this.c = com.google.android.gms.common.internal.y_2.l(accountName);
        this.d = com.google.android.gms.common.internal.y_2.l(pendingIntent);
    }

    public d0_2(String accountName, PendingIntent pendingIntent) {
        this(1, accountName, pendingIntent);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // headerPosition goes to the closing call, so every field write must stay between the
        // first call and that one.
        int headerPosition = wb.b_2.a(out);
        wb.b_2.F(out, 1, this.b);
        wb.b_2.Y(out, 2, this.c, false);
        // The caller's write flags are passed on for the PendingIntent field.
        wb.b_2.S(out, 3, this.d, flags, false);
        wb.b_2.b(out, headerPosition);
    }
}
