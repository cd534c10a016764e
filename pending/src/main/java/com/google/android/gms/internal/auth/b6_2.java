/*
 * y4_2 implementation with a no-argument constructor; each of its three methods ends in throw
 * null, which raises NullPointerException when called.
 */
package com.google.android.gms.internal.auth;

final class b6_2 implements y4_2 {
    b6_2() {
    }

    @Override
    public final b5_2 zza() {
        throw null;
    }

    @Override
    public final boolean zzb() {
        throw null;
    }

    @Override
    public final int zzc() {
        throw null;
    }
}
