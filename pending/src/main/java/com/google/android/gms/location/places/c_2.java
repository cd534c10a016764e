/*
 * Deprecated buffer over a DataHolder whose rows are read as b_2 entries. get builds a new
 * internal.z_2 from the holder and the index on every call. D converts J3 of the holder through
 * y_2.a each time, so nothing is cached.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

@Deprecated
public class c_2 extends com.google.android.gms.common.data.a_2<b_2> implements com.google.android.gms.common.api.q_2 {
    public c_2(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override // com.google.android.gms.common.api.q_2
    public Status D() {
        return y_2.a(this.b.J3());
    }

    @Override
    public b_2 get(int i) {
        return new com.google.android.gms.location.places.internal.z_2(this.b, i);
    }

    @Override
    public String toString() {
        // The description adds only the status, not the entries.
        return com.google.android.gms.common.internal.w_2.d(this).a("status", D()).toString();
    }
}
