/*
 * Byte iterator that adds zza, which yields the next element as a primitive byte; b3_2 builds the
 * boxed next() on top of it.
 */
package com.google.android.gms.internal.auth;

import java.util.Iterator;

public interface d3_2 extends Iterator {
    byte zza();
}
