package com.google.android.gms.maps;

import android.graphics.Point;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

/**
 * A Street View panorama. Every call is forwarded to the panorama delegate; remote failures are
 * rethrown as {@link RuntimeRemoteException}.
 */
public class l_2 {

    /**
     * Listener that receives a {@link StreetViewPanoramaCamera}; registered through
     * {@link l_2#j(a_2)}.
     */
    public interface a_2 {

        /**
         * @param camera the camera of the panorama.
         */
        void a(@i.m0_2 StreetViewPanoramaCamera camera);

    }

    /**
     * Listener that receives panorama location information; registered through
     * {@link l_2#k(b_2)}.
     */
    public interface b_2 {

        /**
         * @param info the location information.
         */
        void a(@i.m0_2 com.google.android.gms.maps.model.d0_2 info);
    }

    /**
     * Listener registered through {@link l_2#m(d_2)}.
     */
    public interface d_2 {

        /**
         * @param point the value passed by the delegate.
         */
        void a(@i.m0_2 com.google.android.gms.maps.model.e0_2 point);

    }

    /**
     * Listener registered through {@link l_2#l(c_2)}.
     */
    public interface c_2 {

        /**
         * @param e0 the value passed by the delegate.
         */
        void a(@i.m0_2 com.google.android.gms.maps.model.e0_2 e0);

    }

    /**
     * The delegate that all calls are forwarded to.
     */
    private final com.google.android.gms.maps.internal.g_2 a;

    public l_2(@i.m0_2 com.google.android.gms.maps.internal.g_2 delegate) {
        // A null delegate is rejected here with the message "delegate", so every later call can
        // forward without a null check.
        this.a = com.google.android.gms.common.internal.y_2.m(delegate, "delegate");
    }

    /**
     * Moves the panorama camera to {@code camera} over the given duration.
     *
     *@param camera         the camera to animate to
     *@param durationInMs   the duration
     */
    public void a(@i.m0_2 StreetViewPanoramaCamera camera, long durationInMs) {

        // The camera is checked for null before the remote call; the duration is passed as given,
        // without a range check.
        com.google.android.gms.common.internal.y_2.l(camera);

        try {

            a.G7(camera, durationInMs);

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    /**
     * Returns the location information of the current panorama.
     */
    @i.m0_2
    public com.google.android.gms.maps.model.d0_2 b() {

        try {

            return a.g2();

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    /**
     * Returns the {@link StreetViewPanoramaCamera} of the current panorama.
     * @see #a(StreetViewPanoramaCamera, long)
     */

    @i.m0_2
    public StreetViewPanoramaCamera c(){

        try {

            return a.r4();

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    /**
     * Gets whether panning gestures are enabled.
     *
     * @see #n(boolean)
     */
    public boolean d() {

        try {

            return a.m5();

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    /**
     * Gets whether user navigation is enabled.
     */
    public boolean e() {

        try {

            return a.E1();

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }
    /**
     * Gets whether zoom gestures are enabled.
     */
    public boolean f() {

        try {

            return a.D5();

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    /**
     * Gets whether street names are enabled.
     */
    public boolean g() {

        try {

            return a.r0();

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    /**
     * Converts the passed-in {@link com.google.android.gms.maps.model.e0_2} into a {@link Point}.
     *
     * @param orientation the value to convert.
     * @return the corresponding {@link Point}, or null if the delegate returns none.
     */
    @i.o0_2
    public Point h(@i.m0_2 com.google.android.gms.maps.model.e0_2 orientation) {

        try {

            com.google.android.gms.dynamic.d_2 result = a.M4(orientation);

            // A null handle from the delegate becomes a null Point rather than an unwrap attempt.
            if (result == null) {

                return null;

            }

            // The handle is assumed to wrap a Point; anything else throws ClassCastException.
            return (Point) com.google.android.gms.dynamic.f_2.M0(result);

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    /**
     * Converts the passed-in {@link Point} into a {@link com.google.android.gms.maps.model.e0_2}.
     *
     * @param point the {@link Point} to convert.
     * @return the corresponding value.
     */
    @i.m0_2
    public com.google.android.gms.maps.model.e0_2 i(@i.m0_2 Point point) {

        try {

            // The point is wrapped in an object handle, since the delegate takes handles.
            return a.j8(com.google.android.gms.dynamic.f_2.q7(point));

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    /**
     * Sets the camera listener.
     *
     * @param listener the listener to use, or null to unregister an existing registered listener.
     */
    public final void j(
            @i.o0_2 final a_2 listener) {

        try {

            // A null listener is passed on as null, which clears the registration; otherwise a
            // fresh wrapper is registered each time.
            if (listener == null) {

                a.C3(null);

            } else {

                a.C3(new a0_2(l_2.this, listener));

            }

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    /**
     * Sets the location listener.
     *
     * @param listener the listener to use, or null to unregister an existing registered listener.
     */
    public final void k(
            @i.o0_2 final b_2 listener) {

        try {

            // As in j, null clears the listener and anything else is wrapped.
            if (listener == null) {

                a.Q5(null);

            } else {

                a.Q5(new z_2(l_2.this, listener));

            }

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    /**
     * Sets the {@link c_2} listener.
     *
     * @param listener the listener to use, or null to unregister an existing registered listener.
     */
    public final void l(
            @i.o0_2 final c_2 listener) {

        try {

            // As in j, null clears the listener and anything else is wrapped.
            if (listener == null) {

                a.M6(null);

            } else {

                a.M6(new b0_2(l_2.this, listener));

            }

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    /**
     * Sets the {@link d_2} listener.
     *
     * @param listener the listener to use, or null to unregister an existing registered listener.
     */
    public final void m(
            @i.o0_2 final d_2 listener) {

        try {

            // As in j, null clears the listener and anything else is wrapped.
            if (listener == null) {

                a.X2(null);

            } else {

                a.X2(new c0_2(l_2.this, listener));

            }

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    /**
     * Enables or disables panning gestures.
     *
     * @param enablePanning if true, enable panning gestures.
     * @see #d()
     */
    public void n(boolean enablePanning) {

        try {

            a.Z5(enablePanning);

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    /**
     * Enables or disables user navigation.
     *
     * @param enableNavigation if true, navigation is enabled.
     * @see #e()
     */
    public void t(boolean enableNavigation) {

        try {

            a.X7(enableNavigation);

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    /**
     * Enables or disables zoom gestures.
     * @param enableZoom if true, enable zoom gestures.
     * @see #f()
     */
    public void u(boolean enableZoom) {

        try {

            a.X3(enableZoom);

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    /**
     * Enables or disables street names.
     *
     * @param enableStreetNames if true, street names are enabled.
     * @see #g()
     */
    public void v(boolean enableStreetNames) {

        try {

            a.t0(enableStreetNames);

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    /**
     * Moves the panorama to the given location.
     *
     * @param location   latitude and longitude of the requested panorama.
     * @see #p(LatLng, int)
     * @see #q(LatLng, int, com.google.android.gms.maps.model.f0_2)
     * @see #b()
     */
    public void o(@i.m0_2 LatLng location) {

        try {

            // The location goes to the delegate with no local null check, unlike the camera in a.
            a.H1(location);

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    /**
     * Moves the panorama to the given location within the given radius.
     *
     * @param location the location of the requested panorama
     * @param radius   the radius
     *
     * @see #o(LatLng)
     * @see #q(LatLng, int, com.google.android.gms.maps.model.f0_2)
     * @see #b()
     */
    public void p(@i.m0_2 LatLng location, int radius) {
        try {

            a.Q3(location, radius);

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Moves the panorama to the given location within the given radius, using the given source.
     *
     * @param location   latitude and longitude of the requested panorama.
     * @param radius     the radius
     * @param source     the source, may be null
     * @see #o(LatLng)
     * @see #p(LatLng, int)
     * @see #b()
     */
    public void q(@i.m0_2 LatLng location, int radius,
              @i.o0_2 com.google.android.gms.maps.model.f0_2 source) {

        try {

            // The source may be null; it is passed to the delegate as given.
            a.B2(location, radius, source);

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    /**
     * Moves the panorama to the given location, using the given source.
     *
     * @param location latitude and longitude of the requested panorama.
     * @param source   the source, may be null
     * @see #o(LatLng)
     * @see #p(LatLng, int)
     * @see #b()
     */
    public void r(@i.m0_2 LatLng location,
                  @i.o0_2 com.google.android.gms.maps.model.f0_2 source) {

        try {

            a.R1(location, source);

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

    /**
     * Moves the panorama to the panorama with the given id.
     *
     * @param id the panorama id
     * @see #o(LatLng)
     * @see #p(LatLng, int)
     * @see #q(LatLng, int, com.google.android.gms.maps.model.f0_2)
     * @see #b()
     */
    public void s(@i.m0_2 String id) {

        try {

            a.J1(id);

        } catch (RemoteException e) {

            throw new RuntimeRemoteException(e);

        }

    }

}
