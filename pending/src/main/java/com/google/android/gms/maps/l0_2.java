/*
 * Adapts a map fragment's lifecycle to a remote delegate: each lifecycle method forwards to the
 * delegate held in b, and any RemoteException from it is rethrown as the unchecked
 * RuntimeRemoteException. Methods that take a Bundle give the delegate a fresh Bundle instead of
 * the caller's, passing the caller's bundle and the fresh one to p1_2.b before the call and again
 * in reverse order after it. The fragment in a is read only in m, to pick up the "MapOptions"
 * argument it was created with.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.internal.p1_2;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * Forwards fragment lifecycle calls to a map fragment delegate, copying the bundles across.
 */

@com.google.android.gms.common.util.d0_2
final class l0_2 implements com.google.android.gms.maps.internal.k_2 {
    private final com.google.android.gms.maps.internal.d_2 b;

    private final Fragment a;

    public l0_2(Fragment fragment, com.google.android.gms.maps.internal.d_2 delegate) {

        this.b = com.google.android.gms.common.internal.y_2.l(delegate);

        this.a = com.google.android.gms.common.internal.y_2.l(fragment);

    }

    @Override
    public final void A(Activity activity, Bundle options, @i.o0_2 Bundle bundle) {

        // options must be non-null, since getParcelable runs on it outside the try; a value of
        // another type under "MapOptions" fails the cast with ClassCastException.
        GoogleMapOptions mapOptions = (GoogleMapOptions) options.getParcelable("MapOptions");

        try {

            Bundle parameters = new Bundle();

            // Order matters: the fresh bundle is filled from the caller's before N6 sees it, and
            // the reversed p1_2.b call afterwards carries what the delegate left in it back to the
            // caller's bundle.
            p1_2.b(bundle, parameters);

            b.N6(com.google.android.gms.dynamic.f_2.q7(activity), mapOptions, parameters);

            p1_2.b(parameters, bundle);

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final View B(LayoutInflater layoutInflater, @i.o0_2 ViewGroup viewGroup, @i.o0_2 Bundle bundle) {

        try {

            Bundle returnParameters = new Bundle();

            p1_2.b(bundle, returnParameters);

            // Relax the thread policy while the delegate creates its view.

            StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();

            // Built from the current policy with permitAll, so the delegate's view creation runs
            // without thread-policy checks and the old policy can be restored unchanged.
            StrictMode.setThreadPolicy
                    (new StrictMode.ThreadPolicy.Builder(oldPolicy).permitAll().build());

            // Declared outside the inner try so it can still be read after the finally block has
            // restored the policy.
            com.google.android.gms.dynamic.d_2 result = null;

            try {

                result = b.v0(com.google.android.gms.dynamic.f_2.q7(layoutInflater),
                        com.google.android.gms.dynamic.f_2.q7(viewGroup), returnParameters);

            } finally {

                // Runs even when v0 throws, so a remote failure never leaves the relaxed policy
                // installed on this thread.
                StrictMode.setThreadPolicy(oldPolicy);

            }

            p1_2.b(returnParameters, bundle);

            // The delegate returns a wrapped object; M0 unwraps it, and the cast expects a View.
            return (View) com.google.android.gms.dynamic.f_2.M0(result);

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    @Override
    public final void b(final g_2 callback) {

        try {

            // The k0_2 given to the delegate, when its j6 is called, wraps the supplied map
            // delegate in a c_2 and passes that to callback.N1.
            b.y(new k0_2(this, callback));

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    public final void c(@i.o0_2 Bundle bundle) {
        try {
            Bundle copy = new Bundle();
            p1_2.b(bundle, copy);
            b.x(copy);
            p1_2.b(copy, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void d() {
        try {
            b.B();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void f() {
        try {
            b.f();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void g() {
        try {
            b.g();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void h() {
        try {
            b.h();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void m(@i.o0_2 Bundle bundle) {
        try {
            Bundle copy = new Bundle();
            p1_2.b(bundle, copy);
            Bundle args = this.a.getArguments();
            if (args != null && args.containsKey("MapOptions")) {
                // Puts the fragment's own "MapOptions" argument into the bundle the delegate
                // receives; nothing is added when the fragment has no arguments or no such key.
                p1_2.c(copy, "MapOptions", args.getParcelable("MapOptions"));
            }
            b.m(copy);
            p1_2.b(copy, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void o(Bundle bundle) {
        try {
            Bundle copy = new Bundle();
            p1_2.b(bundle, copy);
            b.o(copy);
            p1_2.b(copy, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onLowMemory() {
        try {
            b.onLowMemory();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            b.onPause();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            b.onResume();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final void z() {
        try {
            b.z();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

}
