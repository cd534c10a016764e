/*
 * Defines a mutable record of a location's id, name, coordinates and whether it is current.
 */
package app.location.model

import com.google.android.gms.maps.model.LatLng

object LocationModels {
    data class SelectedLocationAsCurrent(
        var id:String,
        var name:String,
        var geoPosition:LatLng,
        var isCurrent:Boolean)
}
