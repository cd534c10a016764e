/*
 * Flag whose stored string is Base64-decoded and passed to x6_2.k to produce its value. A bad
 * Base64 string or an IOException from parsing is logged with the flag name, and the flag value
 * becomes null instead of the exception propagating.
 */
package com.google.android.gms.internal.auth;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;

final class b2_2 extends g2_2 {
    final a7_2 n;

    b2_2(c2_2 phenotypeConfig, String name, Object defaultValue, boolean outsideOfSyncSystem, a7_2 converter, byte[] bytes) {
        super(phenotypeConfig, "getTokenRefactor__blocked_packages", defaultValue, true, null);
        this.n = converter;
    }

    @Override
    final Object a(Object flagValue) {
        String str = (String) flagValue;
        try {
            // Flags 3 combine NO_PADDING and NO_WRAP, so the input carries no trailing '=' and no
            // line breaks.
            return x6_2.k(Base64.decode(str, 3));
        } catch (IOException | IllegalArgumentException e) {
            Log.e("PhenotypeFlag", "Invalid byte[] value for " + super.c() + ": " + str);
            return null;
        }
    }
}
