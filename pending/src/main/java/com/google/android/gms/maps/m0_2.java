/*
 * Builds the map-fragment delegate lazily: the activity arrives through access$4900 and the
 * lifecycle delegate through a, and both then call x, which creates an l0_2 only once both are
 * present and none exists yet. Callbacks registered through w before that point wait in h and are
 * handed over right after creation.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.internal.q1_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Creates the {@link l0_2} delegate once an activity and a lifecycle delegate are present, and
 * hands queued {@link g_2} callbacks to it.
 */
@com.google.android.gms.common.util.d0_2

final class m0_2 extends com.google.android.gms.dynamic.a_2 {

    protected com.google.android.gms.dynamic.g_2 f;

    Activity g;

    private final List h = new ArrayList();

    private final Fragment e;

    @com.google.android.gms.common.util.d0_2
    /*package*/m0_2(final Fragment fragment) {

        this.e = fragment;

    }

    static void access$4900(m0_2 creator, Activity activity) {

        creator.g = activity;

        creator.x();

    }

    @Override
    protected final void a(final com.google.android.gms.dynamic.g_2 delegate) {

        this.f = delegate;

        x();

    }

    /**
     * Without a delegate the callback is only queued; it reaches the map later through x, or never
     * if creation does not succeed.
     */
    public final void w(g_2 callback) {

        // Queue the callback until the delegate exists.
        if(b() != null) {

            ((l0_2) b()).b(callback);

        } else {

            h.add(callback);

        }

    }

    public final void x() {

        // Either arrival order works because both setters call x; the b() == null test keeps a
        // repeated call from making a second delegate.
        if(this.g != null && this.f != null && b() == null) {

            try {

                f_2.a(this.g);

                com.google.android.gms.maps.internal.d_2 mapdelegate =
                        q1_2.a(this.g, null).x5(com.google.android.gms.dynamic.f_2.q7(this.g));

                // On a null result nothing is created and queued callbacks stay in h for a later
                // call to x.
                if(mapdelegate != null) {

                    this.f.a(new l0_2(this.e, mapdelegate));

                    // The loop casts b() to l0_2, so it expects b() to return the delegate just
                    // passed to f.a.
                    Iterator iterator = this.h.iterator();

                    while(iterator.hasNext()) {

                        g_2 callback = (g_2) iterator.next();

                        ((l0_2)b()).b(callback);

                    }

                    // Emptied once every queued callback has been passed on.
                    this.h.clear();

                }

            } catch ( RemoteException remote) {

                throw new RuntimeRemoteException(remote);

            } catch (GooglePlayServicesNotAvailableException gmsEx) {

                // Without Google Play services no delegate is created.

            }

        }

    }

}
