package com.solbenex.ui.shared.bottomsheet.cars

import app.graphql2.CarsQuery

/**
 * Told which car was picked in the cars sheet.
 */
interface CarSelectionListener {
    fun onCarSelected(car: CarsQuery.CarItem)
}

/**
 * A car listener that also offers adding a new car from the sheet.
 */
interface CarsBottomSheetListener : CarSelectionListener {
    fun onAddCarClicked()
}
