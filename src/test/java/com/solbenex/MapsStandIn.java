package com.solbenex;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the Maps renderer that Play services provides on a device (the host has none): marker images
 * made from bitmaps are kept as they are, so the screens that place markers run.
 */
@Implements(className = "com.google.android.gms.maps.model.BitmapDescriptorFactory", isInAndroidSdk = false)
public class MapsStandIn {
  @Implementation
  protected static BitmapDescriptor fromBitmap(Bitmap image) {
    return new BitmapDescriptor(ObjectWrapper.wrap(image));
  }

  /** Camera moves for a map that the host never draws (no map is ready, so none is applied). */
  @Implements(className = "com.google.android.gms.maps.CameraUpdateFactory", isInAndroidSdk = false)
  public static class Camera {
    @Implementation
    protected static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) throws ReflectiveOperationException {
      java.lang.reflect.Constructor<CameraUpdate> update = CameraUpdate.class.getDeclaredConstructor(IObjectWrapper.class);
      update.setAccessible(true);
      return update.newInstance(ObjectWrapper.wrap(latLng));
    }
  }
}
