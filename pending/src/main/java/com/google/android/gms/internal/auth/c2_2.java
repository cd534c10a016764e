/*
 * Immutable settings for a group of flags backed by a content Uri. a and b return copies with one
 * boolean changed, and c through f build typed flag objects that hold this instance. A caller
 * therefore settles the settings first and creates flags from the result; later copies do not
 * affect flags already built.
 */
package com.google.android.gms.internal.auth;

import android.net.Uri;

import javax.annotation.Nullable;

public final class c2_2 {
    final String a;
    final String c;
    final String d;
    final Uri b;
    final boolean e;
    final boolean f;
    final boolean g;
    final boolean h;
    @Nullable
    final k2_2 i;

    public c2_2(Uri uri) {
        this(null, uri, "", "", false, false, false, false, null);
    }

    /**
     * Only uri, enabled and valid are stored from the arguments. a is always null, c and d are
     * always empty, f and h are false, and i is null.
     */
    private c2_2(String accountName, Uri uri, String prefix, String suffix, boolean enabled, boolean skipGservices, boolean valid, boolean debugMode, @Nullable k2_2 converter) {
        this.a = null;
        this.b = uri;
        this.c = "";
        this.d = "";
        this.e = enabled;
        this.f = false;
        this.g = valid;
        this.h = false;
        this.i = null;
    }

    public final c2_2 a() {
        // The copy keeps b, c, d and e and sets g to true.
        return new c2_2(null, this.b, this.c, this.d, this.e, false, true,false, null);
    }

    public final c2_2 b() {
        // b refuses to proceed when a prefix is present, since the two settings exclude each other
        // per the message.
        if (!this.c.isEmpty()) {
            throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
        } else {
            // The copy sets e to true and keeps g.
            return new c2_2(null, this.b, this.c, this.d, true, false, this.g, false, null) ;
        }
    }

    public final g2_2 c(String name, double defaultValue) {
        // Each typed factory boxes its primitive default before passing it, with true, to its flag
        // class.
        Double valueOf = defaultValue;
        return new a2_2(this, name, valueOf, true);
    }

    public final g2_2 d(String name, long defaultValue) {
        Long valueOf = defaultValue;
        return new y1_2(this, name, valueOf, true);
    }

    public final g2_2 e(String name, boolean defaultValue) {
        Boolean valueOf = defaultValue;
        return new z1_2(this, name, valueOf, true);
    }

    public final g2_2 f(String name, Object defaultValue, a7_2 converter) {
        // The default and converter go to b2_2, whose value comes from Base64-decoding the stored
        // string.
        return new b2_2(this, "getTokenRefactor__blocked_packages", defaultValue, true, converter, null);
    }
}
