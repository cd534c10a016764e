/*
 * Callbacks the car rows and the add-car footer use to report user actions.
 */
package com.solbenex.ui.features.userprofile.cars.list.adapter

interface CarListClickListener {
    fun onCarFieldsChanged(brandAlias: String, colorAlias: String)
    fun onCarSaved(car: CarInfo)
    fun onCarSelected(carIdAlias: String)
}
