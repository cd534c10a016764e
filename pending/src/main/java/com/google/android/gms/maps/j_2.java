package com.google.android.gms.maps;

import android.graphics.Point;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/**
 * A projection used to convert between screen coordinates and geographic coordinates.
 */
public final class j_2 {

    /**
     * Instantiates a new instance.
     */
    j_2(com.google.android.gms.maps.internal.f_2 delegate) {
        this.a = delegate;
    }

    /**
     * The delegate that performs the conversions.
     */
    private final com.google.android.gms.maps.internal.f_2 a;

    /**
     * Converts a coordinate on the screen to a {@link LatLng}.
     *
     * @param location is an x and y coordinate on the screen.
     *
     * @return a {@link LatLng} corresponding to the coordinate.
     */
    @i.m0_2
    public LatLng a(@i.m0_2 Point location) {
        try {
            // The location is checked before the call, so a null point fails locally instead of
            // being sent to the delegate.
            com.google.android.gms.common.internal.y_2.l(location);
            // The point is wrapped as an object handle because the delegate interface takes
            // handles, not raw Points.
            return a.v4(com.google.android.gms.dynamic.f_2.q7(location));
        } catch (RemoteException e) {
            // Remote failures surface as an unchecked exception, so callers need not declare
            // RemoteException.
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Gets the region that is visible in the current projection.
     */
    @i.m0_2
    public com.google.android.gms.maps.model.o0_2 b() {
        try {
            return a.y2();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Converts a {@link LatLng} to a coordinate on the screen.
     */
    @i.m0_2
    public Point c(@i.m0_2 LatLng location) {
        try {
            com.google.android.gms.common.internal.y_2.l(location);

            // The delegate returns an object handle; it is unwrapped and cast to Point below.
            com.google.android.gms.dynamic.d_2 result = a.e2(location);

            // The cast assumes the handle wraps a Point; any other content throws
            // ClassCastException.
            return (Point) com.google.android.gms.dynamic.f_2.M0(result);

        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
