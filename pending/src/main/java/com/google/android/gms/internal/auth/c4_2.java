/*
 * Interface with one boolean query, zza.
 */
package com.google.android.gms.internal.auth;

public interface c4_2 {
    boolean zza();
}
