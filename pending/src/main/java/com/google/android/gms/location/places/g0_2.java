/*
 * Abstract call base whose k override wraps a failure Status in an s_2 with a null second
 * argument. This mirrors e0_2, which builds u_2 instead.
 */
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Status;

public abstract class g0_2<A extends com.google.android.gms.common.api.a_2.f_2> extends m0_2.a_2 {
    public g0_2(com.google.android.gms.common.api.a_2 api, com.google.android.gms.common.api.i_2 googleApiClient) {
        super(api, googleApiClient);
    }

    @Override
    protected com.google.android.gms.common.api.q_2 k(Status status) {
        return new s_2(status, null);
    }
}
