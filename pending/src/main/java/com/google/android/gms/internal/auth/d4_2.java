/*
 * Random-access List interface adding zzb, zzc and k, which takes a minimum capacity and returns
 * another d4_2.
 */
package com.google.android.gms.internal.auth;

import java.util.List;
import java.util.RandomAccess;

public interface d4_2 extends List, RandomAccess {
    void zzb();

    boolean zzc();

    d4_2 k(int minimumCapacity);
}
