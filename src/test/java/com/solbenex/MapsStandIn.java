package com.solbenex;

import android.graphics.Bitmap;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;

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
}
