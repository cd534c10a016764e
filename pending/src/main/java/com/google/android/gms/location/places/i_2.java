/*
 * Deprecated Task response; x() returns f() of the object from d(), which may be null.
 */
package com.google.android.gms.location.places;

import annotation.Nullable2;

@Deprecated
public class i_2 extends com.google.android.gms.common.api.g_2<g_2, h_2> {
    i_2() {
    }

    @Nullable2
    public CharSequence x() {
        return d().f();
    }
}
