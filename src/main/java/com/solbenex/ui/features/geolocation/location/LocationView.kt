/*
 * Declares the callbacks a location presenter drives: map marker and camera moves, and address
 * success, error and service-unavailable messages.
 */
package com.solbenex.ui.features.geolocation.location

import com.google.android.gms.maps.model.LatLng
import presentation.BaseView

interface LocationView : BaseView {
	fun showMarker(location: LatLng)
	fun moveCameraTo(location: LatLng)
	fun showAddressSuccess()
	fun showServiceUnavailable(title:String, message:String)
	fun showAddressError()
}
