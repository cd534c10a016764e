/*
 * Byte iterator base in which next() boxes the result of zza() and remove() is refused, so a
 * subclass supplies only zza.
 */
package com.google.android.gms.internal.auth;

abstract class b3_2 implements d3_2 {
    @Override
    public final Object next() {
        return Byte.valueOf(zza());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
