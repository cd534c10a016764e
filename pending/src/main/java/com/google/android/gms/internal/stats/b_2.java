package com.google.android.gms.internal.stats;

import annotation.Nullable2;

import java.io.Closeable;

public final class b_2 implements Closeable {
    private static final b_2 b = new b_2(false, null);

    private b_2(boolean reporting, @Nullable2 d_2 callbackInitializer) {
    }

    // Always hands out the shared no-op handle; the arguments are ignored.
    public static b_2 a(boolean reporting, @Nullable2 c_2 workSourceUtil) {
        return b;
    }

    @Override
    public final void close() {
    }
}
