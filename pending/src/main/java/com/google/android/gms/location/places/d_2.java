/*
 * Deprecated Task response over a c_2; toString returns the string of d().
 */
package com.google.android.gms.location.places;

@Deprecated
public class d_2 extends com.google.android.gms.common.api.g_2<b_2, c_2> {
    d_2() {
    }

    @Override
    public String toString() {
        return d().toString();
    }
}
