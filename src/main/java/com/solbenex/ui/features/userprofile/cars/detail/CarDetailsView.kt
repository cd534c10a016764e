/*
 * Callbacks a car-details view model uses to drive the screen: progress, the loaded car and title,
 * delete confirmation and outcome, per-field validation errors and a general error.
 */
package com.solbenex.ui.features.userprofile.cars.detail

import app.graphql2.CarsQuery
import presentation.BaseView

interface CarDetailsView : BaseView {
    fun showProgress()
    fun hideProgress()
    fun showCarInfo(carInfo: CarsQuery.CarItem)
    fun setToolbarTitle(title: String?)
    fun showDeleteConfirmation(carName: String)
    fun onCarDeleted()
    fun showModelError()
    fun showCarColorError()
    fun showLicenseError()
    fun showLicenseSpecialCharError()
    fun showError(message: String?)
}
