/*
 * Read-only byte sequence over a whole array whose length is fixed at construction. d checks the
 * index before reading, while f reads without a check.
 */
package com.google.android.gms.internal.auth;

final class c3_2 extends g3_2 {
    private final int g;

    c3_2(byte[] buffer, int offset, int length) {
        super(buffer);
        j3_2.o(0, length, buffer.length);
        // g bounds d; reads at or past this length throw even if the array is longer.
        this.g = length;
    }

    @Override
    public final byte d(int index) {
        int i = this.g;
        // (g - (index + 1)) | index is negative when either index < 0 or index >= g, so one test
        // covers both ends. With g = 4, index 4 gives -1 and throws; index 3 gives 0 | 3 = 3 and
        // reads.
        if (((i - (index + 1)) | index) >= 0) {
            return this.f[index];
        }
        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
        }
        throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + i);
    }

    @Override
    public final int g() {
        return this.g;
    }

    @Override
    final byte f(int index) {
        // No bounds check here: callers must already know index lies within 0 to g-1.
        return this.f[index];
    }

    @Override
    protected final int x() {
        return 0;
    }
}
