/*
 * Callback that receives a Status and an optional Bundle from the remote side. It passes both to
 * c_2.U together with the task completion source captured at construction.
 */
package com.google.android.gms.internal.auth;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

final class b_2 extends d7_2 {
    /**
     * The task completion source that c_2.U receives on every callback.
     */
    final com.google.android.gms.tasks.k_2 k;

    b_2(c_2 client, com.google.android.gms.tasks.k_2 taskCompletionSource) {
        this.k = taskCompletionSource;
    }

    @Override
    public final void i0(Status status, @i.o0_2 Bundle bundle) {
        c_2.U(status, bundle, this.k);
    }
}
