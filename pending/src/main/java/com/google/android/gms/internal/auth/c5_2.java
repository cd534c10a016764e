/*
 * Interface with one accessor, zzh, returning a b5_2, which itself extends this interface.
 */
package com.google.android.gms.internal.auth;

public interface c5_2 {
    b5_2 zzh();
}
