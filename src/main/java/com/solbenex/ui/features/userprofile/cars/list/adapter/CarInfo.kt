/*
 * Holds the three values collected by the add-car footer form.
 */
package com.solbenex.ui.features.userprofile.cars.list.adapter

data class CarInfo(
        var carModel: String,
        var carColor: String,
        var carLicensePlate: String
)
