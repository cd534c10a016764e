/*
 * Callbacks that CarListViewModel uses to drive the car list screen: loading state, errors, and
 * the full or filtered car list.
 */
package com.solbenex.ui.features.userprofile.cars.list

import app.graphql2.CarsQuery
import presentation.BaseView

interface CarListView : BaseView {
    fun showLoading()
    fun hideLoading()
    fun showError(message: String?)
    fun showFilteredCars(filteredCars:MutableList<CarsQuery.CarItem>)
    fun showCars(cars:List<CarsQuery.CarItem>)
    fun showEmptyState()
}
