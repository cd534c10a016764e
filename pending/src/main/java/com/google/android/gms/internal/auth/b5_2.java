/*
 * Interface extending c5_2 with one more accessor, zzd, returning an a5_2.
 */
package com.google.android.gms.internal.auth;

public interface b5_2 extends c5_2 {
    a5_2 zzd();
}
