/*
 * Deprecated buffer over a DataHolder whose rows are read as g_2 entries through internal.r_2.
 * Unlike c_2, it computes the status and the attribution string once in the constructor and keeps
 * them.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import annotation.Nullable2;

@Deprecated
public class h_2 extends com.google.android.gms.common.data.a_2<g_2> implements com.google.android.gms.common.api.q_2 {
    private final Status c;
    private final String d;

    public h_2(DataHolder dataHolder) {
        super(dataHolder);
        this.c = y_2.a(dataHolder.J3());
        // If w() gives null, the attribution stays null. Bundle.getString also yields null when
        // the key is missing, so f() may return null either way.
        if (dataHolder.w() != null) {
            this.d = dataHolder.w().getString("com.google.android.gms.location.places.PlaceBuffer.ATTRIBUTIONS_EXTRA_KEY");
        } else {
            this.d = null;
        }
    }

    @Override // com.google.android.gms.common.api.q_2
    public Status D() {
        return this.c;
    }

    @Override
    public g_2 get(int position) {
        return new com.google.android.gms.location.places.internal.r_2(this.b, position);
    }

    @Nullable2
    public CharSequence f() {
        return this.d;
    }
}
