/*
 * ContentObserver that sets the static flag e1_2.e to true on every change notification. Because
 * super receives null, onChange runs on whichever thread delivers the notification rather than on
 * a Handler.
 */
package com.google.android.gms.internal.auth;

import android.database.ContentObserver;
import android.os.Handler;

final class d1_2 extends ContentObserver {
    d1_2(Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        e1_2.e.set(true);
    }
}
